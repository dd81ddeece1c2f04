package raltetia.mlib.nbt.adapters;

/**
 * The NBT adapter named for v1_20_2; nothing calls a member of it yet.
 */
public class NBTAdapter_v1_20_2 implements NBTAdapter {

}
