/*
 * Named integer tag; Lombok generates getters, setters and a constructor taking name, then value.
 */
package raltetia.mlib.nbt.tags;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class IntTag extends CompoundTag {

    private String name;
    private Integer value;

}
