/*
 * Empty abstract supertype that tag classes such as IntTag extend.
 */
package raltetia.mlib.nbt.tags;

public abstract class CompoundTag {

}
