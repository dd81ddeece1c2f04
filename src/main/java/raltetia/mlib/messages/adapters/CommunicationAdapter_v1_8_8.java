package raltetia.mlib.messages.adapters;

import raltetia.mlib.messages.CommunicationAdapter;

/**
 * The communication adapter named for v1_8_8; nothing calls a member of it yet.
 */
public class CommunicationAdapter_v1_8_8 implements CommunicationAdapter {

}
