/*
 * Wraps an input stream and stops it after 1,048,577 bytes, one more than 2^20, by counting down
 * remaining on each read and skip. mark saves that count and reset restores it, so bytes reread
 * after a reset are not counted twice.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public long remainingAtMark;
    public long remaining;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.remaining = 1048577;
        // -1 means no mark has been set yet, which reset rejects.
        this.remainingAtMark = -1;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.remainingAtMark = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.remainingAtMark != -1) {
            this.in.reset();
            this.remaining = this.remainingAtMark;
        } else {
            throw new IOException("Mark not set");
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        // Never reports more bytes than are left under the cap.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long min = Math.min(count, this.remaining);
        long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        // At the cap, returns end of stream even if the wrapped stream has more bytes.
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        // Shrinks the request to the cap; e.g. with 3 bytes left, a request for 10 reads at most
        // 3. The cast is lossless because the result is at most length.
        int min = (int) Math.min(length, this.remaining);
        int read = this.in.read(buffer, offset, min);
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
