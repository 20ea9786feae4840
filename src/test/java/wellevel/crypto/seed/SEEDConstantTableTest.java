/*
 * Checks the shape of the constant tables rather than their exact contents. Each S-box must hold
 * every byte value, and each KC word must be a rotation of KC0.
 */
package wellevel.crypto.seed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.jupiter.api.Test;

class SEEDConstantTableTest {
    @Test
    void sBoxesArePermutationsAndKcWordsAreRotationsOfKc0() {
        for (byte[] table : new byte[][] {SEEDConstantTable.S1, SEEDConstantTable.S2}) {
            Set<Byte> values = new HashSet<>();
            for (byte entry : table) {
                values.add(entry);
            }
            // A byte can take at most 256 distinct values, so a set of 256 means every value from
            // 0 to 255 appears and the table is a permutation.
            assertEquals(256, values.size());
        }
        int[] kc = {
            SEEDConstantTable.KC0, SEEDConstantTable.KC1, SEEDConstantTable.KC2, SEEDConstantTable.KC3,
            SEEDConstantTable.KC4, SEEDConstantTable.KC5, SEEDConstantTable.KC6, SEEDConstantTable.KC7,
            SEEDConstantTable.KC8, SEEDConstantTable.KC9, SEEDConstantTable.KC10, SEEDConstantTable.KC11,
            SEEDConstantTable.KC12, SEEDConstantTable.KC13, SEEDConstantTable.KC14, SEEDConstantTable.KC15
        };
        for (int i = 0; i < kc.length; i++) {
            // KCi must equal KC0 rotated left by i bits, so for i = 0 it is KC0 itself.
            assertEquals(Integer.rotateLeft(SEEDConstantTable.KC0, i), kc[i], "KC" + i);
        }
    }
}
