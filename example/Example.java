import raltetia.mlib.adapter.AdapterInitializer;
import raltetia.mlib.apis.CompatibilityAPI;
import raltetia.mlib.nbt.tags.IntTag;

/**
 * Does the game server's part: hands the library the version string that the server reports,
 * prints the adapters chosen for it, then holds an NBT int tag.
 * Usage: Example <server version> <tag name> <tag value>
 */
public class Example {
	public static void main(String[] args) {
		// Fewer than three arguments end in ArrayIndexOutOfBoundsException; args[0] is the full
		// string, e.g. "1.16.5-R0.1-SNAPSHOT".
		AdapterInitializer adapters = new AdapterInitializer(new CompatibilityAPI(args[0]));
		System.out.println(adapters.getCommunicationAdapter().getClass().getSimpleName());
		System.out.println(adapters.getPacketAPI().getClass().getSimpleName());
		System.out.println(adapters.getNbtAdapter().getClass().getSimpleName());
		// args[2] must be a decimal int: "3000000000" or "4.2" throw NumberFormatException.
		IntTag tag = new IntTag(args[1], Integer.valueOf(args[2]));
		System.out.println(tag.getName() + " = " + tag.getValue());
	}
}
