package dev.welsalio.app;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.DigestException;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of the platform's APK signature check (robolectric.properties): Android maps an
 * APK region into a DirectByteBuffer with a constructor the JVM lacks, so this reads the same region
 * of the file into a buffer and hands it to the digester.
 */
@Implements(className = "android.util.apk.MemoryMappedFileDataSource", isInAndroidSdk = false)
public class ShadowMappedApkSource {
    @RealObject private Object source;

    @Implementation
    protected void feedIntoDataDigester(@ClassName("android.util.apk.DataDigester") Object digester, long offset, int size)
            throws IOException, DigestException {
        FileDescriptor fd = ReflectionHelpers.getField(source, "mFd");
        long start = ReflectionHelpers.<Long>getField(source, "mFilePosition");
        ByteBuffer buffer = ByteBuffer.allocate(size);
        // The stream is not closed: that would close the verifier's descriptor.
        FileInputStream in = new FileInputStream(fd);
        while (buffer.hasRemaining()) {
            if (in.getChannel().read(buffer, start + offset + buffer.position()) < 0) throw new IOException("APK ends early");
        }
        buffer.flip();
        ReflectionHelpers.callInstanceMethod(digester, "consume", ReflectionHelpers.ClassParameter.from(ByteBuffer.class, buffer));
    }
}
