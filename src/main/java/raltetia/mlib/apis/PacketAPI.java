package raltetia.mlib.apis;

/**
 * Common type of the packet adapters that AdapterInitializer picks; nothing calls a member
 * of one yet.
 */
public interface PacketAPI {

}
