/*
 * Uploads files to Alibaba OSS using temporary STS credentials cached in local storage, or through
 * UploadManager with a cached signature. uploadFile reuses the cached token while its expiration
 * lies ahead. If the token or expiration is empty, or the time has passed, it asks RequestApi for
 * a new one through UploadTokenListener, which stores it and calls uploadFile again. Progress and
 * results reach the caller through OssProgressListener and OssUploadCompletedCallback, or through
 * this class's own UploadListener methods, which report to the shared callback field.
 */
package com.bravimex.ir2.common.helper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.bravimex.ir2.common.api.RequestApi;
import com.bravimex.ir2.common.base.BaseApplication;
import com.bravimex.ir2.common.data.bean.UploadTokenResponse;
import com.bravimex.ir2.common.data.local.ReadLocalFileUtils;
import com.bravimex.ir2.common.upload.UploadListener;
import com.bravimex.ir2.common.upload.UploadManager;
import com.bravimex.ir2.common.upload.UploadRequest;
import com.bravimex.ir2.common.upload.UploadResult;
import com.bravimex.ir2.common.utils.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OssUploader implements UploadListener {

    /**
     * Built on the first uploadFile that has a valid token and reused later, keeping the endpoint
     * and credentials of that first token.
     */
    private OSS ossClient;
    private UploadManager fileUploader = null;
    private String endpoint;
    private String accessId;
    private String accessKey;

    private String securityToken;
    private String bucketName;
    private String signature;

    /**
     * Set from the token response on each upload that uses the cached token.
     */
    String ossHeadUrl;

    /**
     * Overwritten by each uploadFile or uploadWithSignature call; onProgress and onResult report
     * to whichever callback was set last.
     */
    private UploadCallback callback;

    private void requestUploadToken(String filePath, final UploadCallback callback) {
        RequestApi.uploadToken(new UploadTokenListener(this, filePath, callback));
    }

    public void uploadFile(String filePath, UploadCallback uploadCallback) {
        this.callback = uploadCallback;
        Gson gson = new Gson();
        String uploadToken = ReadLocalFileUtils.getUploadToken();
        String exprise = ReadLocalFileUtils.getExprise();
        // A missing expiration or token triggers a fetch; the upload resumes when
        // UploadTokenListener calls back into uploadFile.
        if (StringUtils.isEmpty(exprise) || StringUtils.isEmpty(uploadToken)) {
            requestUploadToken(filePath, uploadCallback);
        } else {
            SimpleDateFormat sdf;
            // A trailing Z becomes an explicit zone name so the pattern's zone field can read it,
            // e.g. "...T10:00:00Z" becomes "...T10:00:00 UTC"; without a Z the time is read in the
            // device's default zone.
            if (exprise.contains("Z")) {
                exprise = exprise.replace("Z", " UTC");
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss Z");
            } else {
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            }

            // If parsing fails this stays null, and the cached token is then treated as still
            // valid.
            Date exprised = null;
            try {
                exprised = sdf.parse(exprise);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (exprised != null && System.currentTimeMillis() >= exprised.getTime()) { // If it is overdue, request new token
                requestUploadToken(filePath, uploadCallback);
                return;
            }

            UploadTokenResponse tokenResp = gson.fromJson(uploadToken, UploadTokenResponse.class);
            endpoint = tokenResp.getEndpoint();
            accessId = tokenResp.getAccessId();
            accessKey = tokenResp.getAccessKey();
            securityToken = tokenResp.getToken();
            bucketName = tokenResp.getBucketName();
            ossHeadUrl = tokenResp.getOssHeadUrl();

            // Credentials come from the cached token, and the client allows 15000 ms connect and
            // socket timeouts, 5 concurrent requests and 2 retries.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessId, accessKey, securityToken);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            if (ossClient == null)
                ossClient = new OSSClient(BaseApplication.getInstance(), endpoint, credentialProvider, conf);

            // The base name is replaced by the current time in milliseconds, keeping everything
            // from the first dot, so "/sdcard/a.b.jpg" keeps ".b.jpg".
            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            String fileFix = fileName.substring(fileName.indexOf("."));
            fileName = System.currentTimeMillis() + fileFix;

            // Objects are grouped under the stored cook menu id as a path prefix.
            String objectKey = ReadLocalFileUtils.getCookMenuId()
                    + File.separator + fileName;

            PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);

            put.setProgressCallback(new OssProgressListener(this, uploadCallback));

            // The put runs asynchronously; OssUploadCompletedCallback receives this uploader, the
            // callback and the object key for the outcome.
            ossClient.asyncPutObject(put, new OssUploadCompletedCallback(this, uploadCallback, objectKey));
        }
    }

    /**
     * Reads the signature from the cached token response, so a token must have been stored before
     * this is called.
     */
    public void uploadWithSignature(String remoteFileName, UploadCallback cb) {
        this.callback = cb;
        // The manager is created once with this object as its listener, so its progress and
        // results arrive in onProgress and onResult.
        if (fileUploader == null) {
            fileUploader = new UploadManager(AppUtils.getContext());
            fileUploader.setListener(this);
        }
        Gson gson = new Gson();
        String temString = ReadLocalFileUtils.getUploadToken();
        UploadTokenResponse uploadTokenResponse =
                gson.fromJson(temString, UploadTokenResponse.class);
        signature = uploadTokenResponse.getSignature();
        UploadRequest request = new UploadRequest();
        request.token = signature;
        request.sourcePath = remoteFileName;

        int code = fileUploader.upload(request);
        // A nonzero return goes straight to failed; on zero the outcome arrives later through
        // onResult.
        if (code != 0) {
            cb.failed(code);
        }
    }

    @Override
    public void onProgress(long uploadBytes, long fileSize) {
        // Same percentage rule as the OSS path: integer division, so 999 of 1000 bytes gives 99.
        callback.progress((uploadBytes * 100) / fileSize);
    }

    @Override
    public void onResult(UploadResult uploadResult) {

        int code = uploadResult.code;
        if (code == 0) {
            // Success passes the manager's fileKey and an empty file name.
            callback.complete(uploadResult.fileKey, "");
        } else {
            callback.failed(code);
        }
    }

    /**
     * progress receives a whole-number percentage as a double, and failed receives 0 from the
     * token listener or the manager's nonzero code.
     */
    public interface UploadCallback {
        void progress(double progress);

        void complete(String key, String fileName);

        void failed(int errCode);
    }
}
