/*
 * Builds the Umeng social-share controller for an activity. It fetches the controller under a
 * fixed descriptor, sets the order of the share platforms, then creates one handler per share
 * target, each pointed at the same content URL. Handlers join the controller through
 * addToSocialSDK, except the SINA handler, which is set through the config's setSsoHandler. Each
 * call creates and registers a fresh set of handlers bound to the given activity.
 */
package com.valtetia.xiaohua.base;

import android.app.Activity;

import com.umeng.socialize.bean.RequestType;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.sso.EmailHandler;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.SmsHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.yixin.controller.UMYXHandler;

public class UMServiceFactoryEx {
	public static UMSocialService getUMSocialService(Activity activity) {
		final UMSocialService controller = UMServiceFactory
				.getUMSocialService("com.umeng.share", RequestType.SOCIAL);

		// Nine platforms are listed here, and each one gets a handler below; the list fixes their
		// display order.
		controller.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN,
				SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,
				SHARE_MEDIA.SINA, SHARE_MEDIA.YIXIN, SHARE_MEDIA.YIXIN_CIRCLE,
				SHARE_MEDIA.SMS, SHARE_MEDIA.EMAIL);

		// 微信设置
		String contentUrl = "http://m.anzhi.com/info_984698.html";
		String app_id = "YOUR_WEIXIN_APP_ID";

		UMWXHandler wxHandler = new UMWXHandler(activity, app_id);
		wxHandler.setTitle("52笑话");
		wxHandler.setTargetUrl(contentUrl);
		wxHandler.addToSocialSDK();

		// 支持微信朋友圈
		UMWXHandler wxCircleHandler = new UMWXHandler(activity, app_id);
		// Uses the same app id as wxHandler, and setToCircle(true) makes it the circle variant;
		// unlike wxHandler it sets no title.
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.setTargetUrl(contentUrl);
		wxCircleHandler.addToSocialSDK();

		// QQ,Qzone设置
		final UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(activity,
				"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qqSsoHandler.setTargetUrl(contentUrl);
		qqSsoHandler.addToSocialSDK();

		QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(activity,
				"YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
		qZoneSsoHandler.setTargetUrl(contentUrl);
		qZoneSsoHandler.addToSocialSDK();

		// 设置新浪SSO handler
		controller.getConfig().setSsoHandler(new SinaSsoHandler());

		// 添加易信平台
		UMYXHandler yixinHandler = new UMYXHandler(activity,
				"YOUR_YIXIN_APP_ID");
		yixinHandler.setTargetUrl(contentUrl);
		yixinHandler.addToSocialSDK();
		// 支持易信朋友圈
		UMYXHandler yxCircleHandler = new UMYXHandler(activity,
				"YOUR_YIXIN_APP_ID");
		// Mirrors the WEIXIN pair: the same id as yixinHandler, switched to the circle variant.
		yxCircleHandler.setToCircle(true);
		yxCircleHandler.setTargetUrl(contentUrl);
		yxCircleHandler.addToSocialSDK();

		// 添加短信
		SmsHandler smsHandler = new SmsHandler();
		smsHandler.setTargetUrl(contentUrl);
		smsHandler.addToSocialSDK();

		// 添加email
		EmailHandler emailHandler = new EmailHandler();
		emailHandler.setTargetUrl(contentUrl);
		emailHandler.addToSocialSDK();

		// Returned only after every handler is registered, so callers get the full platform set.
		return controller;
	}
}
