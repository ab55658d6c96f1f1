/*
 * Uploads one local file to a fixed bucket and object key through the Alibaba Cloud OSS client.
 * The target and file path are set once in the constructor. Each upload call builds a fresh
 * PutObjectRequest, so the same file can be uploaded again.
 */
package cn.lornenor.base.oss;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 上传本地文件到 bucket/objectKey
 */
public class PutObjectSamples {

    private final OSS oss;
    private final String bucket;
    private final String objectKey;
    private final String uploadFilePath;

    public PutObjectSamples(OSS oss, String bucket, String objectKey, String uploadFilePath) {
        this.oss = oss;
        this.bucket = bucket;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObjectFromLocalFile(
            OSSProgressCallback<PutObjectRequest> progressCallback,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        PutObjectRequest put = new PutObjectRequest(bucket, objectKey, uploadFilePath);
        // The progress callback goes onto the request before it is submitted, so updates are
        // reported from the start of the upload.
        put.setProgressCallback(progressCallback);
        // Returns at once with an OSSAsyncTask, which can cancel or wait for the upload. The
        // result or failure arrives through completedCallback.
        return oss.asyncPutObject(put, completedCallback);
    }
}
