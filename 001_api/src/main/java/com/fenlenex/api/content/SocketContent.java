/*
 * Protocol constants in three groups: Integer status codes, Character codes for login, trade,
 * payment-result and card-registration types, and four-digit hex command numbers. The groups reuse
 * values, so a char such as 'A' or 'C' has a meaning only together with the field it was read
 * from. Status codes run from 0 to 20, except the unbound-card status, which is -1.
 */
package com.fenlenex.api.content;

public interface SocketContent {

  /**
   * 状态等待 0
   */
  Integer STATUS_WAIT = 0;
  /**
   * 状态成功 1
   */
  Integer STATUS_OK = 1;

  /**
   * Codes from 3 upward are the specific E_ statuses; 2 is the one with no named cause.
   */
  Integer STATUS_ERROR = 2;


  /**
   * 二维码支付正在支付中
   */
  Integer STATUS_E_BEING_PAID = 3;
  /**
   * 二维码支付不存在
   */
  Integer STATUS_E_PAY_CODE_NON_EXISTS = 4;
  /**
   * 二维码支付失效
   */
  Integer STATUS_E_PAY_CODE_INVALID = 5;
  /**
   * 实体卡不存在
   */
  Integer STATUS_E_NON_ENTITY_CARD = 6;
  /**
   * 实体卡已绑定
   */
  Integer STATUS_E_ENTITY_CARD_BUNDLED = 7;
  /**
   * 实体卡已解绑
   */
  Integer STATUS_E_ENTITY_CARD_UNBIND = -1;

  /**
   * 用户不存在
   */
  Integer STATUS_E_NON_USER = 8;

  /**
   * 不支持的登录方式
   */
  Integer STATUS_E_NON_LOGIN_TYPE = 9;
  /**
   * 0A00锁机
   */
  Integer STATUS_E_UNLOCKED = 10;
  /**
   * 设备不存在
   */
  Integer STATUS_E_NON_MAC = 11;
  /**
   * 设备被占用
   */
  Integer STATUS_E_OCCUPY = 12;
  /**
   * 支付密码错误
   */
  Integer STATUS_E_PAY_PWD = 13;
  /**************电子钱包余额不足********************/

  Integer STATUS_E_PAY_CASH = 14;
  /**
   * 余额不足
   */
  Integer STATUS_E_MONEY_NOT_ENOUGH = 15;
  /********************短信*******************/
  /**
   * 短信验证码错误
   */
  Integer STATUS_E_SEND_MESSAGE_CODE = 16;
  /**
   * 支付方式不存在
   */
  Integer STATUS_E_NON_PAY_TYPE = 17;

  Integer STATUS_E_CANCEL_PAY = 18;

  Integer STATUS_E_TRADE_ENV = 19;

  Integer STATUS_E_TIMEOUT = 20;
  /**
   * 'C' here equals TRADE_CARD below, so login codes and trade codes must not be compared across
   * groups.
   */
  Character TYPE_PAY_CODE_LOGIN = 'A';
  Character TYPE_ENTITY_CARD_LOGIN = 'B';
  Character TYPE_MOBILE_LOGIN = 'C';

  /**
   * Trade codes 'A' and 'B' also coincide with the login codes above.
   */
  Character TRADE_CARD = 'C';
  Character TRADE_CURRENCY = 'D';

  Character TRADE_BLEND = 'B';
  Character TRADE_ALL = 'A';

  String MESSAGE_CODE_PREFIX = "SOCKET001";

  /**
   * These are boxed Integers, so compare them with equals rather than by reference.
   */
  Integer PAY_TYPE_ALIPAY = 1;
  Integer PAY_TYPE_WEPAY = 2;
  Integer PAY_TYPE_CURRENCY = 3;

  /**
   * 'A' and 'B' are shared with the cloud registration codes below.
   */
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
   * 注册实体卡
   */
  String CMD_NUMBER_REGISTER_ENTITY_CARD = "1100";
  /**
   * 远程推送
   */
  String CMD_REMOTE_PUT="1200";


  /**
   * 待支付类型标识：支付密码
   */
  Integer WAIT_TYPE_PAY_PWD = 1;
  Integer WAIT_TYPE_SELECT_CARD = 2;

}
