/*
 * An OkHttp request body that streams up to contentLength bytes from an InputStream. The
 * constructor marks the start of the upload request's body and keeps its progress tracker.
 */
package com.aliyun.emas.apm.remote.log;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class StreamRequestBody extends RequestBody {
    private InputStream inputStream;
    private String mediaType;
    private long contentLength;
    private ProgressTracker tracker;


    public StreamRequestBody(InputStream inputStream, long contentLength, String mediaType, UploadRequest request) {
        this.inputStream = inputStream;
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        request.markBodyStart();
        this.tracker = request.getProgressTracker();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Closing the source in finally also closes inputStream, so the body can be written only
        // once.
        Source source = Okio.source(inputStream);
        long totalRead = 0;
        long byteCount = 0;
        // copy at most contentLength bytes in chunks of up to 2048 bytes
        try {
            // Reads stop at contentLength or at end of stream. For example, with contentLength
            // 5000 the reads ask for 2048, 2048 and 904 bytes, and the sink is flushed after each
            // read.
            while (totalRead < contentLength && (byteCount = source.read(sink.buffer(),
                Math.min(contentLength - totalRead, 2048))) != -1) {
                totalRead += byteCount;
                sink.flush();
            }
        } finally {
            if (source != null) {
                source.close();
            }
        }
    }

    @Override
    public long contentLength() {
        return contentLength;
    }
}
