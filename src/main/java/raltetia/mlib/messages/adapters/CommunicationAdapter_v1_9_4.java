package raltetia.mlib.messages.adapters;

import raltetia.mlib.messages.CommunicationAdapter;

/**
 * The communication adapter named for v1_9_4; nothing calls a member of it yet.
 */
public class CommunicationAdapter_v1_9_4 implements CommunicationAdapter {

}
