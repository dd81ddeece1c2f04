/*
 * Checks how AdapterInitializer picks adapters from a CompatibilityAPI: a patch release gets the
 * classes of its line, every Versions constant gets three non-null adapters, and unmatched or null
 * input must throw.
 */
package raltetia.mlib.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import raltetia.mlib.apis.CompatibilityAPI;
import raltetia.mlib.apis.CompatibilityAPI.Versions;
import raltetia.mlib.apis.packet.PacketAPI_v1_14_4;
import raltetia.mlib.messages.adapters.CommunicationAdapter_v1_11_2;
import raltetia.mlib.nbt.adapters.NBTAdapter_v1_14_4;

public class AdapterInitializerTest {

	@Test
	public void patchReleaseGetsTheAdaptersOfItsLine() {
		AdapterInitializer adapters = new AdapterInitializer(
				new CompatibilityAPI("1.14.2-R0.1-SNAPSHOT"));
		// 1.14.2 has no adapter classes of its own, so the test expects the 1.11.2 communication
		// adapter and the 1.14.4 packet and NBT adapters.
		assertEquals(CommunicationAdapter_v1_11_2.class,
				adapters.getCommunicationAdapter().getClass());
		assertEquals(PacketAPI_v1_14_4.class, adapters.getPacketAPI().getClass());
		assertEquals(NBTAdapter_v1_14_4.class, adapters.getNbtAdapter().getClass());
	}

	@Test
	public void everyVersionGetsAllThreeAdapters() {
		for (Versions version : Versions.values()) {
			// For example, v1_16_5 becomes "1.16.5". This reverses the name that getServerVersion
			// builds, so each constant should map back to itself.
			String release = version.name().substring(1).replace('_', '.');
			AdapterInitializer adapters = new AdapterInitializer(new CompatibilityAPI(release));
			// The release is the assertion message, so a failure names the version that lacks an
			// adapter.
			assertNotNull(release, adapters.getCommunicationAdapter());
			assertNotNull(release, adapters.getPacketAPI());
			assertNotNull(release, adapters.getNbtAdapter());
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownVersionIsRefused() {
		new AdapterInitializer(new CompatibilityAPI("1.8.1"));
	}

	@Test(expected = NullPointerException.class)
	public void nullCompatibilityAPIIsRefused() {
		new AdapterInitializer(null);
	}

	@Test
	public void serverVersionIsTheReleaseBeforeTheFirstDash() {
		assertEquals(Versions.v1_16_5,
				new CompatibilityAPI("1.16.5-R0.1-SNAPSHOT").getServerVersion());
		assertEquals(Versions.v1_8, new CompatibilityAPI("1.8").getServerVersion());
		// Only exact releases match, so 1.21.1 gives null, not the nearest lower constant.
		assertNull(new CompatibilityAPI("1.21.1").getServerVersion());
	}
}
