package raltetia.mlib.nbt.adapters;

/**
 * The NBT adapter named for v1_16_1; nothing calls a member of it yet.
 */
public class NBTAdapter_v1_16_1 implements NBTAdapter {

}
