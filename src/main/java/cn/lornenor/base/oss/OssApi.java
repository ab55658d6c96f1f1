/*
 * Returns a Retrofit Call, so callers choose synchronous execute or asynchronous enqueue.
 */
package cn.lornenor.base.oss;

import cn.lornenor.base.bean.OssSTSBean;
import retrofit2.Call;
import retrofit2.http.GET;

/**
 * 对象存储临时凭证（STS），回复不套 NewBaseModel
 */
public interface OssApi {

    @GET("api/oss/sts")
    Call<OssSTSBean> getOssSTS();
}
