package raltetia.mlib.apis.packet;

import raltetia.mlib.apis.PacketAPI;

/**
 * The packet adapter named for v1_16_1; nothing calls a member of it yet.
 */
public class PacketAPI_v1_16_1 implements PacketAPI {

}
