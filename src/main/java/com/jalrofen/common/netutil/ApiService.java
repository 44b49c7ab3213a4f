/*
 * Retrofit interface: each method maps to one HTTP call relative to the base URL of the Retrofit
 * instance that creates it. Each returns a cold Observable that sends the request when subscribed.
 * Replies are parsed as Base<T>, or PgBase<T> for the pg/ path, with paged lists inside BaseList
 * or PgBaseList. Authorized calls take the header value as their first argument, such as the
 * string App.getToken builds; form posts send their fields URL-encoded.
 */
package com.jalrofen.common.netutil;

import com.jalrofen.common.been.Simple;
import com.jalrofen.pingou.entity.PgBase;
import com.jalrofen.pingou.entity.PgBaseList;
import com.jalrofen.pingou.entity.PgWriteOff;
import com.jalrofen.veyiko.bean.UserInfo;
import com.jalrofen.veyiko.entity.About;
import com.jalrofen.veyiko.entity.AuthUrl;
import com.jalrofen.veyiko.entity.Balance;
import com.jalrofen.veyiko.entity.Bank;
import com.jalrofen.veyiko.entity.BankBranch;
import com.jalrofen.veyiko.entity.Bankcard;
import com.jalrofen.veyiko.entity.Base;
import com.jalrofen.veyiko.entity.BaseList;
import com.jalrofen.veyiko.entity.City;
import com.jalrofen.veyiko.entity.DataItem;
import com.jalrofen.veyiko.entity.Gateway;
import com.jalrofen.veyiko.entity.Login;
import com.jalrofen.veyiko.entity.Modules;
import com.jalrofen.veyiko.entity.MyCode;
import com.jalrofen.veyiko.entity.Order;
import com.jalrofen.veyiko.entity.OrderDetail;
import com.jalrofen.veyiko.entity.PayType;
import com.jalrofen.veyiko.entity.Subsidy;
import com.jalrofen.veyiko.entity.TransferRecord;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The back end's calls. token is the Authorization header ("Bearer ..." of the Login).
 */
public interface ApiService {

    /**
     * Both fields go in a form body; the returned Login carries token_type and access_token, which
     * later form the Authorization value.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<Base<Login>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * Retrofit leaves the Authorization header out of the request when the token argument is null.
     */
    @GET("api/user")
    Observable<Base<UserInfo>> userInfo(@Header("Authorization") String token);

    @GET("api/modules")
    Observable<Base<List<Modules>>> modules(@Header("Authorization") String token);

    /**
     * No Authorization parameter is declared here, nor on about, channels, address, banks or
     * payTypes.
     */
    @GET("api/ad")
    Observable<Base<DataItem>> ad();

    @GET("api/about")
    Observable<Base<About>> about();

    /**
     * Both values are appended as query parameters, product_id and url; a null value is left out.
     */
    @GET("api/code")
    Observable<Base<MyCode>> code(@Header("Authorization") String token, @Query("product_id") String productId,
                                  @Query("url") String url);

    @GET("api/mch_auth")
    Observable<Base<AuthUrl>> mchAuth(@Header("Authorization") String token);

    @GET("api/user_auth")
    Observable<Base<AuthUrl>> userAuth(@Header("Authorization") String token);

    @GET("api/subsidies")
    Observable<Base<BaseList<Subsidy>>> subsidies(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * Subsidy balance.
     */
    @GET("api/subsidy")
    Observable<Base<Balance>> subsidy(@Header("Authorization") String token);

    /**
     * Subsidy withdrawal.
     */
    @FormUrlEncoded
    @POST("api/subsidy")
    Observable<Base> subsidy(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    /**
     * Returns the same Balance shape as the subsidy balance, from a separate path.
     */
    @GET("api/balance")
    Observable<Base<Balance>> balance(@Header("Authorization") String token);

    @GET("api/channels")
    Observable<Base<List<Simple>>> channels();

    /**
     * Withdrawal records.
     */
    @GET("api/transfers")
    Observable<Base<BaseList<TransferRecord>>> transfers(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * Channel withdrawal.
     */
    @FormUrlEncoded
    @POST("api/transfers")
    Observable<Base> transferss(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @GET("api/bankcards")
    Observable<Base<BaseList<Bankcard>>> bankcards(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * The raw Base leaves the payload untyped, so no payload class is declared for this reply.
     */
    @FormUrlEncoded
    @POST("api/bankcards")
    Observable<Base> bankcardAdd(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @GET("api/address")
    Observable<Base<List<City>>> address();

    @GET("api/banks")
    Observable<Base<List<Bank>>> banks();

    /**
     * Branches are looked up by bank id and area id, both sent as query parameters.
     */
    @GET("api/bank_branches")
    Observable<Base<List<BankBranch>>> bankBranches(@Query("bank_id") String bankId, @Query("area_id") String areaId);

    /**
     * orderId fills {id} and is URL-encoded, so a "/" in it cannot add a path segment.
     */
    @GET("api/orders/{id}")
    Observable<Base<OrderDetail>> orderDetail(@Header("Authorization") String token, @Path("id") String orderId);

    @GET("api/orders")
    Observable<Base<BaseList<Order>>> orders(@Header("Authorization") String token, @QueryMap Map<String, Object> map);

    /**
     * Form post whose reply carries a Gateway payload; scanPay has the same shape.
     */
    @FormUrlEncoded
    @POST("api/micropay")
    Observable<Base<Gateway>> micropay(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    @GET("api/pay_types")
    Observable<Base<List<PayType>>> payTypes();

    @FormUrlEncoded
    @POST("api/scan_pay")
    Observable<Base<Gateway>> scanPay(@Header("Authorization") String token, @FieldMap Map<String, Object> map);

    /**
     * Pingou write-off history; token is the pingou token.
     */
    @GET("pg/verify_history")
    Observable<PgBase<PgBaseList<PgWriteOff>>> pgVerifyHistory(@Header("Authorization") String token, @QueryMap Map<String, Object> map);
}
