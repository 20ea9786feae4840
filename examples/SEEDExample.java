/*
 * Loads the configured key, builds a SEEDKey from it, then looks up each key byte in both S-boxes.
 */
import wellevel.crypto.seed.SEEDConfig;
import wellevel.crypto.seed.SEEDConstantTable;
import wellevel.crypto.seed.SEEDKey;

/**
 * Reads seed.key from the settings file named by -Dseed.config File=..., makes a SEEDKey from it
 * and prints, for each key byte, its S1 and S2 entries.
 */
public class SEEDExample {
    public static void main(String[] args) throws Exception {
        SEEDKey key = new SEEDKey(SEEDConfig.getInstance().get("seed.key"));
        System.out.println("algorithm: " + key.getAlgorithm());
        for (byte b : key.getKeyBytes()) {
            // Masking with 0xff turns a negative byte such as -1 into index 255, which keeps the
            // lookup in range and prints two hex digits.
            System.out.printf("%02x  S1=%02x  S2=%02x%n", b & 0xff,
                    SEEDConstantTable.S1[b & 0xff] & 0xff, SEEDConstantTable.S2[b & 0xff] & 0xff);
        }
    }
}
