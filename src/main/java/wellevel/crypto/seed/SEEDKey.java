/*
 * Holds a 16-character SEED key and its bytes. The key is either a built-in default or a caller
 * string that is trimmed and checked for length and allowed characters before its bytes are taken.
 */
package wellevel.crypto.seed;

public class SEEDKey {
    private byte[] keyBytes;
    private String keyStr = null;
    private final String alg = "SEED";

    public SEEDKey() {
        this.keyStr = "YOUR_SEED_KEY_16";
        this.keyBytes = this.keyStr.getBytes();
    }

    public SEEDKey(String key) throws Exception {
        // A null key becomes an empty string, so it fails the length check instead of throwing a
        // NullPointerException.
        this.keyStr = key != null ? key.trim() : "";
        validateKey();
    }

    private void validateKey() throws Exception {
        if (this.keyStr.length() != 16) {
            throw new Exception("Invalid SEEDKey Exception Occurred. SEEDKey's length must be 16 with no space.");
        }
        // The check ignores case, so "AbC..." passes as "abc...", while any '-' or inner space
        // fails.
        if (match(this.keyStr, "0123456789abcdefghijklmnopqrstuvwxyz")) {
            this.keyBytes = this.keyStr.getBytes();
            // getBytes uses the platform default charset; in UTF-8 each letter or digit is one
            // byte, giving 16.
            if (this.keyBytes == null || this.keyBytes.length != 16) {
                throw new Exception("Invalid SEEDKey Exception Occurred. SEEDKey's length must be 16 with no space.");
            }
            return;
        }
        throw new Exception("Invalid SEEDKey Exception Occurred. SEEDKey must be alphanumeric characters.");
    }

    public String getAlgorithm() {
        return this.alg;
    }

    public byte[] getKeyBytes() {
        return this.keyBytes;
    }

    public String getKeyStr() {
        return this.keyStr;
    }

    // True when every character of target (case-insensitive) occurs in pattern.
    private boolean match(String target, String pattern) {
        boolean match_flag = true;
        if (target != null && target.length() > 0 && pattern != null && pattern.length() > 0) {
            int match_result = 0;
            String lowerTarget = target.toLowerCase();
            int len = lowerTarget.length();
            // The loop stops at the first character not found in pattern. An empty target or
            // pattern skips the loop and returns true.
            for (int inx = 0; inx < len && match_flag; inx++) {
                match_result = pattern.indexOf(lowerTarget.substring(inx, inx + 1));
                if (match_result < 0) {
                    match_flag = false;
                }
            }
        }
        return match_flag;
    }
}
