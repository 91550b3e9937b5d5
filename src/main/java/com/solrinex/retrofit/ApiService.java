/*
 * Declares the HTTP endpoints the app calls as a Retrofit interface: each method maps to a path
 * relative to the base URL set in RetrofitClient, and callers get an implementation with
 * RetrofitClient.getClient().create(ApiService.class). Most methods send form-encoded POST fields.
 * Two use multipart bodies for file uploads, one sends a JSON body, and several take no input at
 * all. A method only builds a Call; nothing goes over the network until the caller runs execute or
 * enqueue, and enqueue callbacks arrive on the main thread because of the executor RetrofitClient
 * installs.
 */
package com.solrinex.retrofit;

import com.solrinex.StateLottery.model.ResultHistoryResponsest;
import com.solrinex.StateLottery.model.TimingsStateResponse;
import com.solrinex.digitsgame.model.ResultHistoryResponse;
import com.solrinex.digitsgame.model.TimingsDigitsResponse;
import com.solrinex.home.model.BannerResponse;
import com.solrinex.home.model.DigitLotteryResponse;
import com.solrinex.home.model.MarkReadResponse;
import com.solrinex.home.model.NotificationApi;
import com.solrinex.home.model.NotificationCountResponse;
import com.solrinex.home.model.ResultHistory3DResponse;
import com.solrinex.home.model.StateLotteryResponse;
import com.solrinex.home.model.SupportResponse;
import com.solrinex.kubera.KuberaBuyTicketRequest;
import com.solrinex.kubera.response.KuberaBuyTicketResponse;
import com.solrinex.kubera.response.KuberaHistoryResponse;
import com.solrinex.kubera.response.KuberaTicketsResponse;
import com.solrinex.profile.model.DigitsMyLotteriesResponse;
import com.solrinex.profile.model.MyLotteriesResponse;
import com.solrinex.profile.model.ProfileResponse;
import com.solrinex.profile.model.TransactionResponse;
import com.solrinex.signup.model.LoginResponse;
import com.solrinex.signup.model.PrivacyPolicyResponse;
import com.solrinex.signup.model.SignupResponse;
import com.solrinex.signup.model.TermsResponse;
import com.solrinex.wallet.model.ApiResponse;
import com.solrinex.wallet.model.RechargeResponse;
import com.solrinex.wallet.model.UpiResponse;
import com.solrinex.wallet.model.WithdrawResponse;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The reply's status "1" means success, and LoginActivity reads the OTP and user id from it;
     * the resend link in OtpVerificationActivity calls this same endpoint again.
     */
    @FormUrlEncoded
    @POST("login")
    Call<LoginResponse> userLogin(@Field("mobile_number") String mobileNumber);

    /**
     * Every map entry becomes one form field, so the keys must be the exact field names the server
     * expects; no signup field is declared on its own here.
     */
    @FormUrlEncoded
    @POST("signup")
    Call<SignupResponse> userSignup(@FieldMap Map<String, String> signupData);

    @FormUrlEncoded
    @POST("get_profile")
    Call<ProfileResponse> get_profile(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("get_my_lotteries")
    Call<MyLotteriesResponse> get_my_lotteries(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("recharge")
    Call<RechargeResponse> rechargeWallet(
            @Field("user_id") String userId,
            @Field("amount") String amount
    );

    /**
     * The text values travel as RequestBody parts named user_id and name. The image part carries
     * its own name and filename inside the MultipartBody.Part, which is why its annotation has no
     * name.
     */
    @Multipart
    @POST("edit_profile")
    Call<ProfileResponse> updateProfile(
            @Part("user_id") RequestBody userId,
            @Part("name") RequestBody name,
            @Part MultipartBody.Part profileImage
    );

    @GET("getBanners")
    Call<BannerResponse> getBanners();

    @FormUrlEncoded
    @POST("getDigitGames")
    Call<DigitLotteryResponse> getDigits(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("getStateLotteryGame")
    Call<StateLotteryResponse> getStateLottery(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("get_notification_count")
    Call<NotificationCountResponse> getNotificationCount(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("getResultHistory")
    Call<ResultHistoryResponse> getResultHistory(@Field("subcategory_id") String subcategoryId);

    @FormUrlEncoded
    @POST("getStateLotteryResultHistory")
    Call<ResultHistoryResponsest> getStateLotteryResultHistory(@Field("subcategory_id") String subcategoryId);

    @FormUrlEncoded
    @POST("get_draw_results_by_date")
    Call<ResultHistory3DResponse> getResultHistoryByDate(@Field("date") String date);

    /**
     * add_bankaccount and update_bankaccount send the same six fields, but the add reply is parsed
     * as BankDetailsResponse and the update reply as the plain ApiResponse.
     */
    @FormUrlEncoded
    @POST("add_bankaccount")
    Call<ApiResponse.BankDetailsResponse> addBankAccount(
            @Field("user_id") String userId,
            @Field("nameInBook") String nameInBook,
            @Field("accountNo") String accountNo,
            @Field("codeIFSC") String codeIFSC,
            @Field("addressUPI") String addressUPI,
            @Field("emailId") String emailId
    );

    @FormUrlEncoded
    @POST("update_bankaccount")
    Call<ApiResponse> updateBankDetails(
            @Field("user_id") String userId,
            @Field("nameInBook") String nameInBook,
            @Field("accountNo") String accountNo,
            @Field("codeIFSC") String codeIFSC,
            @Field("addressUPI") String addressUPI,
            @Field("emailId") String emailId
    );

    @FormUrlEncoded
    @POST("get_bank_details")
    Call<ApiResponse.BankDetailsResponse> getBankDetails(@Field("user_id") String userId);

    /**
     * Retrofit sends the double in its string form, so an amount of 250 goes out as the field
     * value "250.0".
     */
    @FormUrlEncoded
    @POST("withdraw_request")
    Call<WithdrawResponse> requestWithdrawal(
            @Field("user_id") String userId,
            @Field("amount") double amount
    );

    @FormUrlEncoded
    @POST("get_transactions")
    Call<TransactionResponse> get_transactions(@Field("user_id") String userId);

    @GET("get_upi_details")
    Call<UpiResponse> getUpiDetails();

    /**
     * Both timing calls send the game under the field name id; the digits reply is parsed into the
     * nested DigitsGameResponse type.
     */
    @FormUrlEncoded
    @POST("get_digitgame_details")
    Call<TimingsDigitsResponse.DigitsGameResponse> getDigitsGameTimings(@Field("id") String gameId);

    @FormUrlEncoded
    @POST("get_statelottery_details")
    Call<TimingsStateResponse> getStateLotteryTimings(@Field("id") String gameId);

    /**
     * Uses the same layout as updateProfile: four named text parts plus one unnamed file part for
     * the screenshot.
     */
    @Multipart
    @POST("recharge_request")
    Call<RechargeResponse> submitRechargeRequest(
            @Part("user_id") okhttp3.RequestBody userId,
            @Part("name") okhttp3.RequestBody name,
            @Part("amount") okhttp3.RequestBody amount,
            @Part("transactionId") okhttp3.RequestBody transactionId,
            @Part okhttp3.MultipartBody.Part screenshot
    );


    @FormUrlEncoded
    @POST("get_my_digits_lotteries_last")
    Call<DigitsMyLotteriesResponse> getMyDigitsLotteriesLast(
            @Field("user_id") String userId,
            @Field("ticket_id") String ticketId);

    /**
     * This is the only JSON body: the Gson converter registered in RetrofitClient serializes the
     * request object, and the header fixes the content type.
     */
    @Headers("Content-Type: application/json")
    @POST("add_kubera_tickets")
    Call<KuberaBuyTicketResponse> buyKuberaTicket(@Body KuberaBuyTicketRequest request);


    @FormUrlEncoded
    @POST("getNotification")
    Call<NotificationApi.NotificationResponse> getNotifications(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("submit_support_request")
    Call<SupportResponse> sendSupportMessage(
            @Field("user_id") String userId,
            @Field("message") String message
    );

    /**
     * Unlike the other per-user calls, this is a GET with user_id in the query string, so the id
     * appears in the request URL.
     */
    @GET("markNotificationsasread")
    Call<MarkReadResponse> markNotificationsAsRead(@Query("user_id") String userId);

    /**
     * These POSTs carry no fields; only the path decides what comes back.
     */
    @POST("terms")
    Call<TermsResponse> getTermsAndConditions();

    @POST("privacy_policy")
    Call<PrivacyPolicyResponse> getPrivacyPolicy();


    @POST("get_kubera_active_games")
    Call<KuberaTicketsResponse> getKuberaTickets();


    /**
     * The current, all and winning Kubera lists share one response type, so one parsing path
     * handles all three, and the endpoint path alone selects the tickets.
     */
    @FormUrlEncoded
    @POST("get_kubera_current_tickets")
    Call<KuberaHistoryResponse> getKuberaCurrentHistory(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("get_kubera_all_tickets")
    Call<KuberaHistoryResponse> getKuberaHistory(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("get_kubera_winning_tickets")
    Call<KuberaHistoryResponse> getKuberaWinningHistory(@Field("user_id") String userId);

}
