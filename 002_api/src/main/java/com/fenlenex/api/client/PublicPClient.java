/*
 * Declares Spring Cloud OpenFeign lookups of merchants, stores, balances and their combinations,
 * keyed by account, user id, store id, MAC or the Long values usSign and stSign. Every call but
 * the last is a GET whose @RequestParam names set the query keys. queryMerchantStoreBalance
 * instead posts a QueryMSBInfo body holding the userId, usSign and account that the three
 * single-key MerchantEntry lookups send separately.
 */
package com.fenlenex.api.client;

import com.fenlenex.api.client.hystrix.PublicPHystrix;
import com.fenlenex.api.vo.MerchantEntry;
import com.fenlenex.api.vo.QueryMSBInfo;
import com.fenlenex.framework.domain.Balance;
import com.fenlenex.framework.domain.Merchant;
import com.fenlenex.framework.domain.Store;
import com.fenlenex.framework.domain.UserStoreBalanceInfo;
import com.fenlenex.framework.domain.delivery.DeviceDeliveryVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls to server-fenlenex under /fenlenex/publicp; when a call fails, PublicPHystrix answers instead.
 */
@FeignClient(name = "server-fenlenex", fallback = PublicPHystrix.class)
public interface PublicPClient {

	/**
	 * Sends the MAC under the query key mac and returns a DeviceDeliveryVo.
	 */
	@GetMapping(value = "/fenlenex/publicp/getLevlByMac")
	DeviceDeliveryVo getLevlByMac(@RequestParam("mac") String mac);

	@GetMapping(value = "/fenlenex/publicp/queryUser")
	Merchant queryUser(@RequestParam("account") String account);

	/**
	 * Unlike queryUser, these account lookups return lists.
	 */
	@GetMapping(value = "/fenlenex/publicp/queryStoreByAccount")
	List<Store> queryStoreByAccount(@RequestParam("account") String account);

	@GetMapping(value = "/fenlenex/publicp/queryBalanceByAccount")
	List<Balance> queryBalanceByAccount(@RequestParam("account") String account);

	/**
	 * Balances can be listed by account, user id or store id, each on a separate path.
	 */
	@GetMapping(value = "/fenlenex/publicp/queryBalanceByUserId")
	List<Balance> queryBalanceByUserId(@RequestParam("userId") Integer userId);

	@GetMapping(value = "/fenlenex/publicp/queryBalanceByStore")
	List<Balance> queryBalanceByStore(@RequestParam("storeId") Integer storeId);

	/**
	 * Sends two free strings, type and param, and returns a list.
	 */
	@GetMapping(value = "/fenlenex/publicp/queryUserStoreBalanceByReq")
	List<UserStoreBalanceInfo> queryUserStoreBalanceByReq(@RequestParam("type") String type, @RequestParam("param") String param);

	/**
	 * Uses the same type and param keys as queryUserStoreBalanceByReq, on a separate path.
	 */
	@GetMapping(value = "/fenlenex/publicp/queryUserStoreBalanceByReqWithOutEncoding")
	List<UserStoreBalanceInfo> queryUserStoreBalanceByReqWithOutEncoding(@RequestParam("type") String type, @RequestParam("param") String param);

	/**
	 * Sends two keys, storeId and userId, and returns one UserStoreBalanceInfo.
	 */
	@GetMapping(value = "/fenlenex/publicp/queryUserStoreBySidAndUid")
	UserStoreBalanceInfo queryUserStoreBySidAndUid(@RequestParam("storeId") Integer storeId, @RequestParam("userId") Integer userId);

	@GetMapping(value = "/fenlenex/publicp/queryUserById")
	Merchant queryUserById(@RequestParam("userId") Integer userId);

	@GetMapping(value = "/fenlenex/publicp/queryStoreByUserId")
	List<Store> queryStoreByUserId(@RequestParam("userId") Integer userId);

	/**
	 * usSign and stSign are sent as Long values, unlike the Integer ids.
	 */
	@GetMapping(value = "/fenlenex/publicp/queryUserByUsSign")
	Merchant queryUserByUsSign(@RequestParam("usSign") Long usSign);

	@GetMapping(value = "/fenlenex/publicp/queryStoreByStSign")
	Store queryStoreByStSign(@RequestParam("stSign") Long stSign);

	/**
	 * The three MerchantEntry lookups each send one key: userId, usSign or account.
	 */
	@GetMapping(value = "/fenlenex/publicp/queryMerchantStoreBalanceById")
	MerchantEntry queryMerchantStoreBalanceById(@RequestParam("userId") Integer userId);

	@GetMapping(value = "/fenlenex/publicp/queryMerchantStoreBalanceByUserSign")
	MerchantEntry queryMerchantStoreBalanceByUserSign(@RequestParam("usSign") Long usSign);

	@GetMapping(value = "/fenlenex/publicp/queryMerchantStoreBalanceByAccount")
	MerchantEntry queryMerchantStoreBalanceByAccount(@RequestParam("account") String account);

	/**
	 * Posts all three keys together in one QueryMSBInfo body.
	 */
	@RequestMapping(value = "/fenlenex/publicp/queryMerchantStoreBalance", method = RequestMethod.POST)
	MerchantEntry queryMerchantStoreBalance(@RequestBody QueryMSBInfo queryMSBInfo);
}
