package com.fenlenex.api;

import static com.github.tomakehurst.wiremock.client.WireMock.aResponse;
import static com.github.tomakehurst.wiremock.client.WireMock.any;
import static com.github.tomakehurst.wiremock.client.WireMock.anyUrl;
import static com.github.tomakehurst.wiremock.client.WireMock.equalTo;
import static com.github.tomakehurst.wiremock.client.WireMock.equalToJson;
import static com.github.tomakehurst.wiremock.client.WireMock.get;
import static com.github.tomakehurst.wiremock.client.WireMock.okJson;
import static com.github.tomakehurst.wiremock.client.WireMock.post;
import static com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo;
import static com.github.tomakehurst.wiremock.core.WireMockConfiguration.options;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenlenex.api.client.ApiBmikeceClient;
import com.fenlenex.api.client.ApiBrightClient;
import com.fenlenex.api.client.ApiJobClient;
import com.fenlenex.api.client.ApiPayJobClient;
import com.fenlenex.api.client.ApiSearchClient;
import com.fenlenex.api.client.ApiSquareClient;
import com.fenlenex.api.client.ApiZuulClient;
import com.fenlenex.api.client.ApplicationClient;
import com.fenlenex.api.client.AssistApiClient;
import com.fenlenex.api.client.MemberApiClient;
import com.fenlenex.api.client.PublicPClient;
import com.fenlenex.api.vo.search.BillClearVo;
import com.fenlenex.framework.domain.Store;
import com.fenlenex.framework.domain.order.NotifyPayStateReq;
import com.github.tomakehurst.wiremock.WireMockServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

@SpringBootTest(classes = ApiClientsTest.App.class, webEnvironment = SpringBootTest.WebEnvironment.NONE,
        properties = {"feign.hystrix.enabled=true", "spring.main.allow-bean-definition-overriding=true",
                "hystrix.command.default.execution.isolation.thread.timeoutInMilliseconds=10000"})
class ApiClientsTest {

    @EnableAutoConfiguration
    @Import(ApiClientConfig.class)
    static class App {
    }

    // A fixed port, so that the stand-in can be stopped and started again where Ribbon expects it.
    private static final WireMockServer SERVER_FENLENEX = new WireMockServer(options().port(freePort()));

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void serverFenlenex(DynamicPropertyRegistry registry) {
        SERVER_FENLENEX.start();
        registry.add("server-fenlenex.ribbon.listOfServers", () -> "localhost:" + SERVER_FENLENEX.port());
    }

    @AfterAll
    static void stopServer() {
        SERVER_FENLENEX.stop();
    }

    @Autowired
    private ApplicationContext context;
    @Autowired
    private ApplicationClient applicationClient;
    @Autowired
    private ApiPayJobClient apiPayJobClient;
    @Autowired
    private PublicPClient publicPClient;
    @Autowired
    private ApiSearchClient apiSearchClient;
    @Autowired
    private AssistApiClient assistApiClient;

    @BeforeEach
    void resetServer() {
        SERVER_FENLENEX.resetAll();
    }

    private static NotifyPayStateReq paid() {
        NotifyPayStateReq req = new NotifyPayStateReq();
        req.setFid("F100");
        req.setPayState(1);
        return req;
    }

    @Test
    void everyClientResolvesToItsFeignClient() {
        List<Class<?>> clients = Arrays.asList(ApiBmikeceClient.class, ApiBrightClient.class, ApiJobClient.class,
                ApiPayJobClient.class, ApiSearchClient.class, ApiSquareClient.class, ApiZuulClient.class,
                ApplicationClient.class, AssistApiClient.class, MemberApiClient.class, PublicPClient.class);
        for (Class<?> client : clients) {
            assertTrue(Proxy.isProxyClass(context.getBean(client).getClass()), client.getSimpleName());
        }
    }

    @Test
    void callsReachServerFenlenexAndDecodeItsAnswers() {
        SERVER_FENLENEX.stubFor(get(urlPathEqualTo("/fenlenex/application/queryApplyInfoById"))
                .withQueryParam("applyId", equalTo("7")).willReturn(okJson("{\"applyId\":7}")));
        SERVER_FENLENEX.stubFor(post(urlPathEqualTo("/fenlenex/job/pay/notifyPayState"))
                .withRequestBody(equalToJson("{\"fid\":\"F100\",\"payState\":1}")).willReturn(okJson("true")));
        SERVER_FENLENEX.stubFor(get(urlPathEqualTo("/fenlenex/publicp/queryStoreByAccount"))
                .withQueryParam("account", equalTo("acc-1"))
                .willReturn(okJson("[{\"storeId\":3,\"userId\":1,\"stSign\":99}]")));

        assertEquals(7, applicationClient.queryApplyInfoById(7).getApplyId());
        assertTrue(apiPayJobClient.notifyPayState(paid()));
        List<Store> stores = publicPClient.queryStoreByAccount("acc-1");
        assertEquals(1, stores.size());
        assertEquals(3, stores.get(0).getStoreId());
        assertEquals(99L, stores.get(0).getStSign());

        // A body class with no fields still goes out, as an empty JSON object.
        SERVER_FENLENEX.stubFor(post(urlPathEqualTo("/fenlenex/search/saveOrUpdateBill"))
                .withRequestBody(equalToJson("{}")).willReturn(okJson("true")));
        assertTrue(apiSearchClient.saveOrUpdateBill(new BillClearVo()));
    }

    @Test
    void failedCallsAnswerTheirFallbacks() {
        SERVER_FENLENEX.stubFor(any(anyUrl()).willReturn(aResponse().withStatus(500)));
        assertFallbacks();

        SERVER_FENLENEX.stop();
        try {
            assertFallbacks();
        } finally {
            SERVER_FENLENEX.start();
        }
    }

    private void assertFallbacks() {
        assertNull(applicationClient.queryApplyInfoById(7));
        assertFalse(apiPayJobClient.notifyPayState(paid()));
        assertNull(publicPClient.queryStoreByAccount("acc-1"));
        assertTrue(apiSearchClient.getAllUser().isEmpty());
        // An unchecked fid or vid is not taken as valid.
        assertFalse(assistApiClient.checkFid("F100"));
        assertFalse(assistApiClient.checkVip("V100"));
    }
}
