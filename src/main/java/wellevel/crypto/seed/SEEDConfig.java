/*
 * Loads SEED settings from a properties file and serves them by key through one lazily created
 * shared instance; the constructor resolves the path and loads the file, and after that lookups
 * read the in-memory Properties.
 */
package wellevel.crypto.seed;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class SEEDConfig {
	private static SEEDConfig confInstance;

	private Properties props = null;
	private String seedFileName = null;

	private SEEDConfig() throws Exception {
		seedFileName = getConfFileLocation();
		getPropsFromConfFile();
	}

	public String get(String key) throws Exception {
		return getString(key);
	}

	public static String getConfFileLocation() {
		File defaultFile = new File(System.getProperty("user.home"),
				"seed.conf");
		// The system property named "seed.config File", spelled exactly so, overrides the default
		// seed.conf in the user's home directory.
		return System.getProperty("seed.config File",
				defaultFile.getAbsolutePath());
	}

	public static SEEDConfig getInstance() throws Exception {
		// The instance is created on the first call, and every later call returns that same
		// instance.
		if (confInstance == null) {
			confInstance = new SEEDConfig();
		}
		return confInstance;
	}

	public Properties getProperties() {
		return props;
	}

	public String getString(String key) throws Exception {
		String value = null;
		try {
			// For a missing key, getProperty returns null and trim throws, so both absent and
			// blank values end in the Illegal String Key exception.
			value = props.getProperty(key).trim();

			if ((value == null) || (value.length() < 1))
				throw new Exception("value of key(" + key + ") is null");
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Check the seed.conf File : Illegal String Key : " + key);
		}
		return value;
	}

	public void getPropsFromConfFile() throws Exception {
		File seedFile = new File(seedFileName);

		if (!seedFile.canRead()) {
			throw new Exception(seedFileName + " is not readable");
		}
		try {
			if (props == null) {
				props = new Properties();

				try (FileInputStream seedFileInput = new FileInputStream(seedFile)) {
					props.load(new BufferedInputStream(seedFileInput));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Can't load configuration file");
		}
	}
}
