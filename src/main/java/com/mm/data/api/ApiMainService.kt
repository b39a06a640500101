/*
 * Declares suspend Retrofit calls to the app's main backend for notices, config, update checks,
 * devices, face presets, goods and payment, and quality tuning. Each method returns a BaseResponse
 * wrapper around its payload, with a List payload for endpoints that return collections. GET calls
 * take only query parameters or nothing, while POST calls send a request body.
 */
package com.mm.data.api

import com.mm.data.bean.AppConfigRsp
import com.mm.data.bean.AppNoticeRsp
import com.mm.data.bean.AppUpdateRsp
import com.mm.data.bean.BaseResponse
import com.mm.data.bean.CreatePayOrderRsp
import com.mm.data.bean.DeviceInfoRsp
import com.mm.data.bean.DeviceInitReq
import com.mm.data.bean.DeviceInitRsp
import com.mm.data.bean.FaceCategoryRsp
import com.mm.data.bean.FaceDetailRsp
import com.mm.data.bean.PayGoodRsp
import com.mm.data.bean.PayMethodRsp
import com.mm.data.bean.QualityAiRsp
import com.mm.data.bean.QualityFunctionRsp
import com.telnovel.mvvm.annotation.BaseUrl

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@BaseUrl(API.MAIN.BASE_URL)
interface ApiMainService {

    // App的公告和开关
    @GET(API.MAIN.API_APP_NOTICE)
    suspend fun fetchAppNotice(): BaseResponse<AppNoticeRsp>

    // App的配置信息
    @GET(API.MAIN.API_APP_CONFIG)
    suspend fun fetchAppConfig(
    ): BaseResponse<List<AppConfigRsp>>

    // 检测App的更新
    @GET(API.MAIN.API_APP_UPDATE)
    suspend fun checkAppUpdate(): BaseResponse<AppUpdateRsp>

    // 设备的初始化
    @POST(API.MAIN.DEVICE.API_DEVICE_INIT)
    suspend fun initDevice(
        @Body deviceInitReq: DeviceInitReq
    ): BaseResponse<DeviceInitRsp>

    // 检测设备的初始化状态
    @POST(API.MAIN.DEVICE.API_CHECK_DEVICE_INIT)
    suspend fun checkDeviceInit(
        @Body map: Map<String, String>
    ): BaseResponse<DeviceInitRsp>

    // 获取设备信息
    @GET(API.MAIN.DEVICE.API_DEVICE_INFO)
    suspend fun getDeviceInfo(): BaseResponse<DeviceInfoRsp>

    // 绝地求生脸型的分类
    @GET(API.MAIN.FACE.API_PUBG_FACE_CATEGORY)
    suspend fun fetchFaceCategory(
    ): BaseResponse<List<FaceCategoryRsp>>

    // 绝地求生脸型的详情
    @GET(API.MAIN.FACE.API_PUBG_FACE_DETAIL)
    suspend fun fetchFaceDetail(
        @Query("id") id: Int
    ): BaseResponse<List<FaceDetailRsp>>

    // 获取商品列表
    @GET(API.MAIN.PAY.API_PAY_GOOD)
    suspend fun fetchPayGood(): BaseResponse<List<PayGoodRsp>>

    // 获取支付类型
    @GET(API.MAIN.PAY.API_PAY_METHOD)
    suspend fun fetchPayMethod(): BaseResponse<List<PayMethodRsp>>

    // 创建订单
    @POST(API.MAIN.PAY.API_PAY_ORDER_CREATE)
    suspend fun createPayOrder(@Body map: Map<String, Int>): BaseResponse<CreatePayOrderRsp>

    // 获取AI的配置信息
    @GET(API.MAIN.QUALITY.API_QUALITY_AI_CONFIG)
    suspend fun fetchQualityAiConfig(
    ): BaseResponse<QualityAiRsp>

    // 获取优化的功能列表
    @GET(API.MAIN.QUALITY.API_QUALITY_FUNCTION)
    suspend fun fetchQualityFunction(): BaseResponse<List<QualityFunctionRsp>>
}
