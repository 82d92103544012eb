package com.fenlenex.api.content;

/**
 * Status codes, login and trade type markers and command numbers for the socket protocol; the
 * values travel on the wire, so change none without the device side.
 */
public interface SocketContent {

  /**
   * 状态等待 0
   */
  Integer STATUS_WAIT = Integer.valueOf(0);
  /**
   * 状态成功 1
   */
  Integer STATUS_OK = Integer.valueOf(1);

  /**
   * Generic failure status; codes 3 and up narrow the failure down.
   */
  Integer STATUS_ERROR = Integer.valueOf(2);


  /**
   * 二维码支付正在支付中
   */
  Integer STATUS_E_BEING_PAID = Integer.valueOf(3);
  /**
   * 二维码支付不存在
   */
  Integer STATUS_E_PAY_CODE_NON_EXISTS = Integer.valueOf(4);
  /**
   * 二维码支付失效
   */
  Integer STATUS_E_PAY_CODE_INVALID = Integer.valueOf(5);
  /**
   * 实体卡不存在
   */
  Integer STATUS_E_NON_ENTITY_CARD = Integer.valueOf(6);
  /**
   * 实体卡已绑定
   */
  Integer STATUS_E_ENTITY_CARD_BUNDLED = Integer.valueOf(7);
  /**
   * The only negative status; it sits outside the 0..20 run.
   */
  Integer STATUS_E_ENTITY_CARD_UNBIND = Integer.valueOf(-1);

  /**
   * 用户不存在
   */
  Integer STATUS_E_NON_USER = Integer.valueOf(8);

  /**
   * 不支持的登录方式
   */
  Integer STATUS_E_NON_LOGIN_TYPE = Integer.valueOf(9);
  /**
   * 0A00锁机
   */
  Integer STATUS_E_UNLOCKED = Integer.valueOf(10);
  /**
   * 设备不存在
   */
  Integer STATUS_E_NON_MAC = Integer.valueOf(11);
  /**
   * 设备被占用
   */
  Integer STATUS_E_OCCUPY = Integer.valueOf(12);
  /**
   * 支付密码错误
   */
  Integer STATUS_E_PAY_PWD = Integer.valueOf(13);
  /**************电子钱包余额不足********************/

  Integer STATUS_E_PAY_CASH = Integer.valueOf(14);
  /**
   * 余额不足
   */
  Integer STATUS_E_MONEY_NOT_ENOUGH = Integer.valueOf(15);
  /********************短信*******************/
  /**
   * 短信验证码错误
   */
  Integer STATUS_E_SEND_MESSAGE_CODE = Integer.valueOf(16);
  /**
   * 支付方式不存在
   */
  Integer STATUS_E_NON_PAY_TYPE = Integer.valueOf(17);

  Integer STATUS_E_CANCEL_PAY = Integer.valueOf(18);

  Integer STATUS_E_TRADE_ENV = Integer.valueOf(19);

  Integer STATUS_E_TIMEOUT = Integer.valueOf(20);
  /**
   * Login type, trade type and registration markers are single chars, and 'A', 'B' and 'C' recur
   * across groups, so a char means something only together with the group it is read as.
   */
  Character TYPE_PAY_CODE_LOGIN = 'A';
  Character TYPE_ENTITY_CARD_LOGIN = 'B';
  Character TYPE_MOBILE_LOGIN = 'C';

  Character TRADE_CARD = 'C';
  Character TRADE_CURRENCY = 'D';

  Character TRADE_BLEND = 'B';
  Character TRADE_ALL = 'A';

  /**
   * Prefix for SMS verification codes, kept apart from other codes of the same user.
   */
  String MESSAGE_CODE_PREFIX = "SOCKET001";

  Integer PAY_TYPE_ALIPAY = Integer.valueOf(1);
  Integer PAY_TYPE_WEPAY = Integer.valueOf(2);
   /**
    * Declared with autoboxing, unlike its neighbours; the value is still an Integer.
    */
   Integer PAY_TYPE_CURRENCY = 3;

  Character ENTITY_CARD_REGISTER_1_SUCCESS = 'A';
  Character ENTITY_CARD_REGISTER_SUCCESS = 'B';
  Character ENTITY_CARD_REGISTER_NON_CARD_ID = 'C';
  Character ENTITY_CARD_REGISTER_DIFF_UUID = 'D';

  Character JIKA_CLOUD_REGISTER_SUCCESS = 'A';
  Character JIKA_CLOUD_BIND_SUCCESS = 'B';
  Character JIKA_CLOUD_ERROR = 'X';



  /**
   * 发送短信指令码
   */
  String CMD_NUMBER_SEND_CODE = "0800";
  /**
   * 注册与用户绑定到统一接口
   */
  String CMD_NUMBER_REGISTER_OR_BINDING = "0900";
  /**
   * 登录
   */
  String CMD_NUMBER_LOGIN = "0A00";
  /**
   * 支付
   */
  String CMD_NUMBER_PAY = "0B00";
  /**
   * 使用云支付支付
   */
  String CMD_NUMBER_PAY_WITH_CLOUD_PAY = "0C00";
  /**
   * 获取套餐
   */
  String CMD_NUMBER_GET_SET_MEALS = "0F00";
  /**
   * 充值
   */
  String CMD_NUMBER_RECHARGE = "0D00";
  /**
   * 充值云平台账户
   */
  String CMD_NUMBER_RECHARGE_WITH_CLOUD_PAY = "0E00";
  /**
   * 登出
   */
  String CMD_NUMBER_LOGOUT = "1000";
  /**
   * Each command number is four hex digits, so it fits two bytes.
   */
  String CMD_NUMBER_REGISTER_ENTITY_CARD = "1100";
  /**
   * 远程推送
   */
  String CMD_REMOTE_PUT="1200";


  /**
   * 待支付类型标识：支付密码
   */
  Integer WAIT_TYPE_PAY_PWD = Integer.valueOf(1);
  /**
   * Pending-payment marker used when the user has to pick a card.
   */
  Integer WAIT_TYPE_SELECT_CARD = Integer.valueOf(2);

}
