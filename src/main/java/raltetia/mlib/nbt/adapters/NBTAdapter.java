package raltetia.mlib.nbt.adapters;

/**
 * Common type of the NBT adapters that AdapterInitializer picks; nothing calls a member
 * of one yet.
 */
public interface NBTAdapter {

}
