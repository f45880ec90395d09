/*
 * Sends a 27-field joined row, with values 0, 7, … 182, through Cipher both ways. The instance
 * encrypt is followed by the static encode, and the result is decrypted by the instance; the
 * encrypted bytes are also decrypted by the static method. The stored text must not contain the
 * sequence "__,__".
 */
package com.obbetec.meegame.middleeastempire.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CipherTest {

    @Test
    public void tokenRowRoundTrips() throws Exception {
        String[] fields = new String[27];
        for (int i = 0; i < fields.length; i++) fields[i] = String.valueOf(i * 7);
        String row = GameUtils.join(fields);
        Cipher cipher = new Cipher();
        String stored = Cipher.encode(cipher.encrypt(row));
        assertFalse(stored.contains("__,__"));
        assertEquals(row, new String(cipher.decrypt(stored)));
        assertEquals(row, Cipher.decrypt(cipher.encrypt(row)));
    }
}
