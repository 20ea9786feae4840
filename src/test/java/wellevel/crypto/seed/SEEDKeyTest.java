/*
 * Checks how SEEDKey validates its input. Outer spaces are trimmed, the rest must be exactly
 * sixteen letters or digits, and the key bytes are those of the trimmed text.
 */
package wellevel.crypto.seed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class SEEDKeyTest {
    private static final String LENGTH_ERROR =
            "Invalid SEEDKey Exception Occurred. SEEDKey's length must be 16 with no space.";

    @Test
    void acceptsATrimmedSixteenCharacterKeyInEitherCase() throws Exception {
        // Mixed case is kept as given, and only the surrounding spaces are removed.
        SEEDKey key = new SEEDKey("  0123456789ABCdef ");
        assertEquals("0123456789ABCdef", key.getKeyStr());
        assertArrayEquals("0123456789ABCdef".getBytes(), key.getKeyBytes());
    }

    @Test
    void rejectsAWrongLengthOrANonAlphanumericCharacter() {
        assertEquals(LENGTH_ERROR, assertThrows(Exception.class, () -> new SEEDKey("0123456789abcde")).getMessage());
        // Null is reported as a length error, the same as fifteen characters.
        assertEquals(LENGTH_ERROR, assertThrows(Exception.class, () -> new SEEDKey(null)).getMessage());
        // Sixteen characters ending in an underscore pass the length check and then fail the
        // alphanumeric check.
        assertEquals("Invalid SEEDKey Exception Occurred. SEEDKey must be alphanumeric characters.",
                assertThrows(Exception.class, () -> new SEEDKey("0123456789abcde_")).getMessage());
    }
}
