package raltetia.mlib.nbt.adapters;

/**
 * The NBT adapter named for v1_14_4; nothing calls a member of it yet.
 */
public class NBTAdapter_v1_14_4 implements NBTAdapter {

}
