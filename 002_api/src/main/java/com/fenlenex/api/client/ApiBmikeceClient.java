/*
 * Declares three Spring Cloud OpenFeign calls on user money records. Feign builds the
 * implementation, sends each @RequestBody argument as the POST body and maps the reply to the
 * return type.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.ApiBmikeceHystrix;
import com.fenlenex.api.vo.bmikece.PersonReq;
import com.fenlenex.report.square.vo.UserMoney;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Calls to server-fenlenex under /fenlenex/bmikece; when a call fails, ApiBmikeceHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = ApiBmikeceHystrix.class)
public interface ApiBmikeceClient {

	/**
	 * Sends the whole list in one request and returns the service's boolean answer.
	 */
	@RequestMapping(value = "/fenlenex/bmikece/updateUserMoney", method = RequestMethod.POST)
	boolean updateUserMoney(@RequestBody List<UserMoney> userMoney);

	@RequestMapping(value = "/fenlenex/bmikece/queryUserMoney", method = RequestMethod.POST)
	UserMoney queryUserMoney(@RequestBody PersonReq personReq);

	/**
	 * A GET with no parameters that returns every record.
	 */
	@GetMapping(value = "/fenlenex/bmikece/findAllUserMoney")
	List<UserMoney> findAllUserMoney();
}
