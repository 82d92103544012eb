package com.fenlenex.example;

import com.fenlenex.api.ApiClientConfig;
import com.fenlenex.api.client.ApiPayJobClient;
import com.fenlenex.api.client.ApplicationClient;
import com.fenlenex.api.content.SocketContent;
import com.fenlenex.api.utils.CmdUtils;
import com.fenlenex.api.utils.ErrMsgUtils;
import com.fenlenex.api.utils.SocketCMDResponse;
import com.fenlenex.api.utils.SocketCmd;
import com.fenlenex.framework.domain.order.NotifyPayStateReq;
import com.fenlenex.framework.utils.ByteUtils;

import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;

/**
 * Does the host's part for both libraries: reads a device's login frame and answers it with 001_api,
 * then calls server-fenlenex through the clients of 002_api.
 * Arguments: a mobile number and an apply id.
 */
@SpringBootApplication
@Import(ApiClientConfig.class)
public class Example {

    /** The device's AES-128 key, as hex text. */
    private static final String DEVICE_KEY = "00112233445566778899AABBCCDDEEFF";

    public static void main(String[] args) {
        String mobile = args[0];
        Integer applyId = Integer.valueOf(args[1]);

        // The login frame a device would send.
        byte[] login = SocketCMDResponse.createSocketCmd("0100", DEVICE_KEY, "UTF-8").getContentAssembler()
                .appendHex(SocketContent.CMD_NUMBER_LOGIN).append(SocketContent.TYPE_MOBILE_LOGIN.charValue())
                .append(mobile).over().buildData().data();
        if (!CmdUtils.isCmd(login)) {
            throw new IllegalStateException("not a whole frame: " + ByteUtils.toHexString(login));
        }
        SocketCmd cmd = SocketCmd.decodeSocketCmd(login, DEVICE_KEY, "00:11:22:33:44:55", "127.0.0.1:9000", "example");
        System.out.println("springTag " + cmd.getSpringTag() + ", isCrc " + cmd.getIsCrc() + ", content "
                + ByteUtils.toHexString(cmd.getContent()));

        // The answer: no user with that mobile number.
        SocketCMDResponse answer = SocketCMDResponse.createSocketCmd(cmd, DEVICE_KEY, "UTF-8");
        answer.getContentAssembler().appendHex(ErrMsgUtils.getErrorContent(
                String.valueOf(SocketContent.STATUS_E_NON_USER), "no user " + mobile, "UTF-8"));
        System.out.println("answer frame " + answer.buildData().getHexData());

        try (ConfigurableApplicationContext context = new SpringApplicationBuilder(Example.class)
                .web(WebApplicationType.NONE).run(args)) {
            System.out.println("queryApplyInfoById(" + applyId + "): "
                    + context.getBean(ApplicationClient.class).queryApplyInfoById(applyId));
            NotifyPayStateReq paid = new NotifyPayStateReq();
            paid.setFid("F" + applyId);
            paid.setPayState(SocketContent.STATUS_OK);
            System.out.println("notifyPayState: " + context.getBean(ApiPayJobClient.class).notifyPayState(paid));
        }
    }
}
