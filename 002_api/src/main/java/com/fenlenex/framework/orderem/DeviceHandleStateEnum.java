package com.fenlenex.framework.orderem;

/**
 * 设备处理状态, as SocketContent's STATUS_WAIT, STATUS_OK and STATUS_ERROR.
 */
public enum DeviceHandleStateEnum {
	WAIT, OK, ERROR
}
