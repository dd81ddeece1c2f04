package raltetia.mlib.apis;

import lombok.AllArgsConstructor;

/**
 * Tells which Versions value the server runs, from the version string that the server reports,
 * such as "1.16.5-R0.1-SNAPSHOT" or "1.16.5".
 */
@AllArgsConstructor
public class CompatibilityAPI {
	private final String version;

	/**
	 * The constant named "v" and the release (the text before the first "-") with its dots
	 * written as underscores, or null when no constant matches.
	 */
	public Versions getServerVersion() {
		// Limit 2 keeps the release before the first dash: "1.16.5-R0.1-SNAPSHOT" gives "v1_16_5".
		// A string without a dash is used whole.
		String name = "v" + version.split("-", 2)[0].replace('.', '_');
		for (Versions serverVersion : Versions.values())
			if (serverVersion.name().equals(name))
				return serverVersion;
		// Releases without their own constant, e.g. "1.21.1", land here.
		return null;
	}

	/**
	 * The supported server versions. AdapterInitializer's switch needs a case for each one.
	 */
	public enum Versions {
		v1_8, v1_8_3, v1_8_8, v1_9_2, v1_9_4, v1_10_2, v1_11_2, v1_12_2, v1_13, v1_13_2, v1_14,
		v1_14_1, v1_14_2, v1_14_3, v1_14_4, v1_15, v1_15_1, v1_15_2, v1_16_1, v1_16_2, v1_16_3,
		v1_16_4, v1_16_5, v1_17, v1_17_1, v1_18, v1_18_1, v1_18_2, v1_19, v1_19_1, v1_19_2,
		v1_19_3, v1_19_4, v1_20, v1_20_1, v1_20_2, v1_20_4, v1_20_6, v1_21
	}
}
