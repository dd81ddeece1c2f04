package raltetia.mlib.apis.packet;

import raltetia.mlib.apis.PacketAPI;

/**
 * The packet adapter named for v1_8_3; nothing calls a member of it yet.
 */
public class PacketAPI_v1_8_3 implements PacketAPI {

}
