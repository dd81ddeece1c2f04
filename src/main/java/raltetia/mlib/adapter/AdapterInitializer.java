/*
 * Picks and builds one set of version-specific adapters (a communication adapter, a packet API and
 * an NBT adapter) for the server version reported by a CompatibilityAPI. The constructor first
 * fills a map from every Versions constant to a method reference. It then looks up the server's
 * version and runs that one reference, which assigns all three fields on this instance. Several
 * versions share one initializer, and from the 1.11.2 initializer onward the communication adapter
 * is always the v1_11_2 class while the packet and NBT adapters follow the version. The fields are
 * read through Lombok getters and are assigned only during construction.
 */
package raltetia.mlib.adapter;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.NonNull;

import raltetia.mlib.apis.CompatibilityAPI;
import raltetia.mlib.apis.CompatibilityAPI.Versions;
import raltetia.mlib.apis.PacketAPI;
import raltetia.mlib.apis.packet.PacketAPI_v1_10_2;
import raltetia.mlib.apis.packet.PacketAPI_v1_11_2;
import raltetia.mlib.apis.packet.PacketAPI_v1_12_2;
import raltetia.mlib.apis.packet.PacketAPI_v1_13;
import raltetia.mlib.apis.packet.PacketAPI_v1_13_2;
import raltetia.mlib.apis.packet.PacketAPI_v1_14_4;
import raltetia.mlib.apis.packet.PacketAPI_v1_15;
import raltetia.mlib.apis.packet.PacketAPI_v1_16_1;
import raltetia.mlib.apis.packet.PacketAPI_v1_16_3;
import raltetia.mlib.apis.packet.PacketAPI_v1_16_4;
import raltetia.mlib.apis.packet.PacketAPI_v1_17;
import raltetia.mlib.apis.packet.PacketAPI_v1_18;
import raltetia.mlib.apis.packet.PacketAPI_v1_18_2;
import raltetia.mlib.apis.packet.PacketAPI_v1_19;
import raltetia.mlib.apis.packet.PacketAPI_v1_19_1;
import raltetia.mlib.apis.packet.PacketAPI_v1_19_2;
import raltetia.mlib.apis.packet.PacketAPI_v1_19_3;
import raltetia.mlib.apis.packet.PacketAPI_v1_19_4;
import raltetia.mlib.apis.packet.PacketAPI_v1_20_1;
import raltetia.mlib.apis.packet.PacketAPI_v1_20_2;
import raltetia.mlib.apis.packet.PacketAPI_v1_20_4;
import raltetia.mlib.apis.packet.PacketAPI_v1_20_6;
import raltetia.mlib.apis.packet.PacketAPI_v1_21;
import raltetia.mlib.apis.packet.PacketAPI_v1_8;
import raltetia.mlib.apis.packet.PacketAPI_v1_8_3;
import raltetia.mlib.apis.packet.PacketAPI_v1_8_8;
import raltetia.mlib.apis.packet.PacketAPI_v1_9_2;
import raltetia.mlib.apis.packet.PacketAPI_v1_9_4;
import raltetia.mlib.messages.CommunicationAdapter;
import raltetia.mlib.messages.adapters.CommunicationAdapter_v1_10_2;
import raltetia.mlib.messages.adapters.CommunicationAdapter_v1_11_2;
import raltetia.mlib.messages.adapters.CommunicationAdapter_v1_8;
import raltetia.mlib.messages.adapters.CommunicationAdapter_v1_8_3;
import raltetia.mlib.messages.adapters.CommunicationAdapter_v1_8_8;
import raltetia.mlib.messages.adapters.CommunicationAdapter_v1_9_2;
import raltetia.mlib.messages.adapters.CommunicationAdapter_v1_9_4;
import raltetia.mlib.nbt.adapters.NBTAdapter;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_10_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_11_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_12_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_13;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_13_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_14_4;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_15;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_16_1;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_16_3;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_16_4;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_17;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_18;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_18_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_19;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_19_1;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_19_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_19_3;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_19_4;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_20_1;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_20_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_20_4;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_20_6;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_21;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_8;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_8_3;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_8_8;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_9_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_9_4;

public class AdapterInitializer {
	/**
	 * Lombok generates getCommunicationAdapter(); once the constructor has returned, the field
	 * holds whatever the chosen initializer assigned, so it is never null on a constructed
	 * instance.
	 */
	@Getter
	private CommunicationAdapter communicationAdapter;
	/**
	 * Lombok generates getPacketAPI(); this is the field whose class changes with almost every
	 * initializer below.
	 */
	@Getter
	private PacketAPI packetAPI;
	/**
	 * Lombok generates getNbtAdapter(); like the other two fields, it is set by the same
	 * initializer call, so the three always belong to one version set.
	 */
	@Getter
	private NBTAdapter nbtAdapter;

	/**
	 * Per-instance table keyed by enum constant, rebuilt for every AdapterInitializer; only one of
	 * its entries is ever run.
	 */
	private Map<Versions, Runnable> initializers = new HashMap<>();

	public AdapterInitializer(@NonNull CompatibilityAPI compatibilityAPI) {
		// The map must be complete before the lookup below. Building it can itself throw if
		// Versions has a constant with no case in the switch, and that would make construction
		// fail for every server version, not just the unhandled one.
		initializeInitializers();
		Versions serverVersion = compatibilityAPI.getServerVersion();
		// Every constant gets an entry, so this lookup yields null only when getServerVersion()
		// returns null, because HashMap.get(null) finds no null key here.
		Runnable initializer = initializers.get(serverVersion);
		if (initializer == null)
			throw new IllegalArgumentException("Server version not supported");
		// Runs exactly one initializer. For example, a server reporting v1_14_2 runs
		// initializeV1_14_4, which sets the v1_11_2 communication adapter, PacketAPI_v1_14_4 and
		// NBTAdapter_v1_14_4.
		initializer.run();
	}

	/**
	 * Walks every constant of Versions in declaration order and stores the initializer chosen by
	 * the switch; it either fills the map for all constants or throws partway through.
	 */
	private void initializeInitializers() {
		for (Versions version : Versions.values()) {
			Runnable result = null;

			// Each method reference captures this, so running it later writes into this instance's
			// fields rather than creating anything shared.
			switch (version) {
			case v1_8:
				result = this::initializeV1_8;
				break;
			case v1_8_3:
				result = this::initializeV1_8_3;
				break;
			case v1_8_8:
				result = this::initializeV1_8_8;
				break;
			case v1_9_2:
				result = this::initializeV1_9_2;
				break;
			case v1_9_4:
				result = this::initializeV1_9_4;
				break;
			case v1_10_2:
				result = this::initializeV1_10_2;
				break;
			case v1_11_2:
				result = this::initializeV1_11_2;
				break;
			case v1_12_2:
				result = this::initializeV1_12_2;
				break;
			case v1_13:
				result = this::initializeV1_13;
				break;
			case v1_13_2:
				result = this::initializeV1_13_2;
				break;
			// Five patch versions fall through to one initializer, so v1_14 to v1_14_4 receive
			// identical adapter classes.
			case v1_14:
			case v1_14_1:
			case v1_14_2:
			case v1_14_3:
			case v1_14_4:
				result = this::initializeV1_14_4;
				break;
			// v1_15, v1_15_1 and v1_15_2 all share the v1_15 set.
			case v1_15:
			case v1_15_1:
			case v1_15_2:
				result = this::initializeV1_15;
				break;
			case v1_16_1:
				result = this::initializeV1_16_1;
				break;
			// v1_16_2 has no initializer of its own and uses the one named for v1_16_3; likewise
			// v1_16_5 below uses the v1_16_4 one.
			case v1_16_2:
			case v1_16_3:
				result = this::initializeV1_16_3;
				break;
			case v1_16_4:
			case v1_16_5:
				result = this::initializeV1_16_4;
				break;
			case v1_17:
			case v1_17_1:
				result = this::initializeV1_17;
				break;
			// v1_18 and v1_18_1 share the v1_18 set, while v1_18_2 gets its own.
			case v1_18:
			case v1_18_1:
				result = this::initializeV1_18;
				break;
			case v1_18_2:
				result = this::initializeV1_18_2;
				break;
			case v1_19:
				result = this::initializeV1_19;
				break;
			case v1_19_1:
				result = this::initializeV1_19_1;
				break;
			case v1_19_2:
				result = this::initializeV1_19_2;
				break;
			case v1_19_3:
				result = this::initializeV1_19_3;
				break;
			case v1_19_4:
				result = this::initializeV1_19_4;
				break;
			// v1_20 is handled by the v1_20_1 set.
			case v1_20:
			case v1_20_1:
				result = this::initializeV1_20_1;
				break;
			case v1_20_2:
				result = this::initializeV1_20_2;
				break;
			case v1_20_4:
				result = this::initializeV1_20_4;
				break;
			case v1_20_6:
				result = this::initializeV1_20_6;
				break;
			case v1_21:
				result = this::initializeV1_21;
				break;
			// An unlisted constant leaves result null, which the check below turns into an
			// exception.
			default:
				break;
			}

			if (result == null)
				throw new IllegalArgumentException("Server version not supported");
			// Each key is put once, since values() lists each constant a single time.
			initializers.put(version, result);
		}
	}

	/**
	 * Each initializer builds fresh instances on every call and overwrites all three fields
	 * together, so no field is left from another version's set.
	 */
	private void initializeV1_8() {
		communicationAdapter = new CommunicationAdapter_v1_8();
		packetAPI = new PacketAPI_v1_8();
		nbtAdapter = new NBTAdapter_v1_8();
	}

	private void initializeV1_8_3() {
		communicationAdapter = new CommunicationAdapter_v1_8_3();
		packetAPI = new PacketAPI_v1_8_3();
		nbtAdapter = new NBTAdapter_v1_8_3();
	}

	private void initializeV1_8_8() {
		communicationAdapter = new CommunicationAdapter_v1_8_8();
		packetAPI = new PacketAPI_v1_8_8();
		nbtAdapter = new NBTAdapter_v1_8_8();
	}

	private void initializeV1_9_2() {
		communicationAdapter = new CommunicationAdapter_v1_9_2();
		packetAPI = new PacketAPI_v1_9_2();
		nbtAdapter = new NBTAdapter_v1_9_2();
	}

	private void initializeV1_9_4() {
		communicationAdapter = new CommunicationAdapter_v1_9_4();
		packetAPI = new PacketAPI_v1_9_4();
		nbtAdapter = new NBTAdapter_v1_9_4();
	}

	private void initializeV1_10_2() {
		communicationAdapter = new CommunicationAdapter_v1_10_2();
		packetAPI = new PacketAPI_v1_10_2();
		nbtAdapter = new NBTAdapter_v1_10_2();
	}

	/**
	 * From this initializer onward the communication adapter stays CommunicationAdapter_v1_11_2,
	 * while the packet and NBT adapters take the version in the method's name.
	 */
	private void initializeV1_11_2() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_11_2();
		nbtAdapter = new NBTAdapter_v1_11_2();
	}

	/**
	 * The 1.12.2 set reuses the 1.11.2 communication adapter but has its own packet and NBT
	 * classes.
	 */
	private void initializeV1_12_2() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_12_2();
		nbtAdapter = new NBTAdapter_v1_12_2();
	}

	private void initializeV1_13() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_13();
		nbtAdapter = new NBTAdapter_v1_13();
	}

	private void initializeV1_13_2() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_13_2();
		nbtAdapter = new NBTAdapter_v1_13_2();
	}

	/**
	 * Reached for v1_14 through v1_14_4 by the fall-through cases above.
	 */
	private void initializeV1_14_4() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_14_4();
		nbtAdapter = new NBTAdapter_v1_14_4();
	}

	/**
	 * Reached for v1_15, v1_15_1 and v1_15_2.
	 */
	private void initializeV1_15() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_15();
		nbtAdapter = new NBTAdapter_v1_15();
	}

	private void initializeV1_16_1() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_16_1();
		nbtAdapter = new NBTAdapter_v1_16_1();
	}

	/**
	 * Reached for both v1_16_2 and v1_16_3.
	 */
	private void initializeV1_16_3() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_16_3();
		nbtAdapter = new NBTAdapter_v1_16_3();
	}

	/**
	 * Reached for both v1_16_4 and v1_16_5.
	 */
	private void initializeV1_16_4() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_16_4();
		nbtAdapter = new NBTAdapter_v1_16_4();
	}

	/**
	 * Reached for v1_17 and v1_17_1.
	 */
	private void initializeV1_17() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_17();
		nbtAdapter = new NBTAdapter_v1_17();
	}

	/**
	 * Reached for v1_18 and v1_18_1.
	 */
	private void initializeV1_18() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_18();
		nbtAdapter = new NBTAdapter_v1_18();
	}

	private void initializeV1_18_2() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_18_2();
		nbtAdapter = new NBTAdapter_v1_18_2();
	}

	private void initializeV1_19() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_19();
		nbtAdapter = new NBTAdapter_v1_19();
	}

	private void initializeV1_19_1() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_19_1();
		nbtAdapter = new NBTAdapter_v1_19_1();
	}

	private void initializeV1_19_2() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_19_2();
		nbtAdapter = new NBTAdapter_v1_19_2();
	}

	private void initializeV1_19_3() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_19_3();
		nbtAdapter = new NBTAdapter_v1_19_3();
	}

	private void initializeV1_19_4() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_19_4();
		nbtAdapter = new NBTAdapter_v1_19_4();
	}

	/**
	 * Reached for v1_20 and v1_20_1.
	 */
	private void initializeV1_20_1() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_20_1();
		nbtAdapter = new NBTAdapter_v1_20_1();
	}

	private void initializeV1_20_2() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_20_2();
		nbtAdapter = new NBTAdapter_v1_20_2();
	}

	private void initializeV1_20_4() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_20_4();
		nbtAdapter = new NBTAdapter_v1_20_4();
	}

	private void initializeV1_20_6() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_20_6();
		nbtAdapter = new NBTAdapter_v1_20_6();
	}

	/**
	 * Handles v1_21 alone. A new Versions constant needs a case in the switch, and, if it has
	 * distinct packet or NBT classes, a method shaped like this one.
	 */
	private void initializeV1_21() {
		communicationAdapter = new CommunicationAdapter_v1_11_2();
		packetAPI = new PacketAPI_v1_21();
		nbtAdapter = new NBTAdapter_v1_21();
	}

}
