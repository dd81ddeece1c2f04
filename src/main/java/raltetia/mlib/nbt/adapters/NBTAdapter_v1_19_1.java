package raltetia.mlib.nbt.adapters;

/**
 * The NBT adapter named for v1_19_1; nothing calls a member of it yet.
 */
public class NBTAdapter_v1_19_1 implements NBTAdapter {

}
