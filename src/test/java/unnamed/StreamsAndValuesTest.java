/*
 * Plain JUnit tests, with no Robolectric runner, for an input stream that stops after a byte
 * budget, for parsing token and phone-session replies, for the message of an out-of-space
 * exception and for ProductData equality.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

public class StreamsAndValuesTest {
    private static LimitedInputStream longStream() {
        // The source holds 1048600 bytes, more than the budget, so the limit rather than the data
        // decides where reading stops.
        return new LimitedInputStream(new ByteArrayInputStream(new byte[1048600]));
    }

    @Test
    public void limitedInputStreamEndsAfterItsBudget() throws IOException {
        // 1048577 is 2^20 + 1, the number of bytes the test expects before end of stream.
        assertEquals(1048577, longStream().readAllBytes().length);
        LimitedInputStream single = longStream();
        int count = 0;
        // Single-byte reads are counted against the same budget as bulk reads.
        while (single.read() != -1) {
            count++;
        }
        assertEquals(1048577, count);
    }

    @Test
    public void limitedInputStreamResetGivesBackTheBudgetAndNeedsAMark() throws IOException {
        LimitedInputStream in = longStream();
        in.mark(100);
        in.read(new byte[50]);
        // After mark, reset gives back the budget used since the mark: all 1048577 bytes are
        // readable again after reading 50.
        in.reset();
        assertEquals(1048577, in.readAllBytes().length);
        // reset with no earlier mark throws IOException with the message "Mark not set".
        assertEquals("Mark not set", assertThrows(IOException.class, () -> longStream().reset()).getMessage());
    }

    @Test
    public void tokenRepliesStoreEmptyValuesAsNullAndRefuseWhatIsNotJson() throws AuthParseException {
        TokenResponse token = (TokenResponse) new TokenResponse().parseResponse("{\"idToken\":\"id\",\"refreshToken\":\"\"}");
        assertEquals("id", token.idToken);
        // An empty refreshToken is stored as null, not as "".
        assertNull(token.refreshToken);
        PhoneSessionInfoResponse phone = new PhoneSessionInfoResponse();
        phone.parseResponse("{\"phoneSessionInfo\":{\"sessionInfo\":\"session\"}}");
        assertEquals("session", phone.getSessionInfo());
        // Parsing again on the same object replaces the earlier value, and an empty sessionInfo
        // becomes null.
        phone.parseResponse("{\"phoneSessionInfo\":{\"sessionInfo\":\"\"}}");
        assertNull(phone.getSessionInfo());
        // Input that is not JSON surfaces as AuthParseException for both reply types.
        assertThrows(AuthParseException.class, () -> new TokenResponse().parseResponse("not json"));
        assertThrows(AuthParseException.class, () -> phone.parseResponse("not json"));
    }

    @Test
    public void outOfSpaceMessageGivesPositionLimitAndLength() {
        String message = new CodedOutputStreamOutOfSpaceException(3, 10, 8, null).getMessage();
        // The arguments are position, limit and length in that order; the check starts at "Pos",
        // so any text before it is not checked.
        assertEquals("Pos: 3, limit: 10, len: 8", message.substring(message.indexOf("Pos")));
    }

    @Test
    public void productDataIsEqualByItsId() {
        // Equality and hashCode follow only the id given to the constructor.
        assertEquals(new ProductData(7), new ProductData(7));
        assertEquals(new ProductData(7).hashCode(), new ProductData(7).hashCode());
        assertNotEquals(new ProductData(7), new ProductData(8));
    }
}
