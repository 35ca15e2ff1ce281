/*
 * A Retrofit interface with one form-encoded POST that sends uname and upass as form fields and
 * parses the reply into TestBean.
 */
package com.cynovo.cxqc.operation;

import com.cynovo.cxqc.operation.resultBean.TestBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface Api {

    @FormUrlEncoded
    @POST("Api/Currency/classlist.html")
    Call<TestBean> test(@Field("uname") String uname,
                        @Field("upass") String upass);

}
