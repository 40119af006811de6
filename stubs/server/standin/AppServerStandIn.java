// Stand-in for the MMS Params application server, for tests and tries only: answers the library's
// frames and keeps phones, locks, profiles, routes and sessions in memory; no phone, SMSC or MMSC.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import cz.minono.api.websocket.WebSocketMessageBase;
import cz.minono.api.websocket.messages.*;
import cz.minono.api.websocket.messages.errors.GenericErrorResponseMessage;
import cz.minono.api.websocket.model.mms.*;
import cz.minono.api.websocket.model.mms.pdus.*;
import cz.minono.api.websocket.model.mmsc.*;
import cz.minono.api.websocket.model.mmsc.send.MmscSendModel;
import cz.minono.api.websocket.model.phone.PhoneInfoModel;
import cz.minono.api.websocket.model.sms.*;
import cz.minono.api.websocket.model.smsc.*;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.*;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class AppServerStandIn implements AutoCloseable {
    private static final Gson GSON = new Gson();

    private final MockWebServer server = new MockWebServer();
    private final List<PhoneInfoModel> phones = new CopyOnWriteArrayList<>();
    private final Set<WebSocket> connections = ConcurrentHashMap.newKeySet();
    private final Map<String, WebSocket> locks = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> deferredRetrieval = new ConcurrentHashMap<>();
    private final Set<String> smscSessions = ConcurrentHashMap.newKeySet();
    private final AtomicInteger smsReferences = new AtomicInteger();

    /** Starts on the port of loopback (0 takes a free one), with the phones of the JSON file. */
    public AppServerStandIn(Path phonesJson, int port) throws IOException {
        phones.addAll(List.of(GSON.fromJson(Files.readString(phonesJson), PhoneInfoModel[].class)));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().withWebSocketUpgrade(new Connection());
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
    }

    /** Starts the stand-in on the port given as the argument, with stubs/phones.json. */
    public static void main(String[] args) throws Exception {
        AppServerStandIn standIn = new AppServerStandIn(Path.of("stubs/phones.json"), Integer.parseInt(args[0]));
        System.out.println("Application server stand-in listening on " + standIn.getUrl());
        Thread.currentThread().join();
    }

    public String getUrl() {
        return "ws://" + server.getHostName() + ":" + server.getPort();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    private PhoneInfoModel phone(String number) {
        return phones.stream().filter(phone -> phone.getNumber().equals(number)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Unknown phone " + number));
    }

    private static void send(WebSocket connection, WebSocketMessageBase message) {
        message.setMessageId(UUID.randomUUID().toString());
        connection.send(GSON.toJson(message));
    }

    private void broadcast(WebSocketMessageBase event, String phone) {
        event.setPhone(phone);
        connections.forEach(connection -> send(connection, event));
    }

    /** Gives the key to the connection unless another one holds it. */
    private static ResultMessage acquire(Map<String, WebSocket> holders, String key, WebSocket connection) {
        WebSocket holder = holders.putIfAbsent(Objects.requireNonNull(key), connection);
        return new ResultMessage(holder == null || holder == connection);
    }

    private void release(WebSocket connection) {
        locks.values().removeIf(connection::equals);
        routes.values().removeIf(connection::equals);
    }

    private void sendOnRoute(String address, WebSocketMessageBase request) {
        WebSocket holder = routes.get(address);
        if (holder != null) {
            send(holder, request);
        }
    }

    /** Delivers the SMS to the phone: a text over 160 characters in parts of 153. */
    private void deliverSms(String to, String from, String text) {
        int reference = smsReferences.incrementAndGet();
        int count = text.length() <= 160 ? 1 : (text.length() + 152) / 153;
        for (int part = 0; part < count; part++) {
            String partText = count == 1 ? text : text.substring(part * 153, Math.min(text.length(), part * 153 + 153));
            broadcast(new SmsReceiveModel(from, partText, reference, part + 1, count), Objects.requireNonNull(to));
        }
    }

    private SmscSessionId openSmscSession() {
        String sessionId = UUID.randomUUID().toString();
        smscSessions.add(sessionId);
        return new SmscSessionId(sessionId);
    }

    /** Computes the events of the request and returns its answer, or null for none. */
    private WebSocketMessageBase answer(WebSocket connection, WebSocketMessageBase request) {
        if (request instanceof RegisterClientLibMessage) {
            return new ResultMessage(true);
        }
        if (request instanceof TestFinishedMessage || request instanceof GenericErrorResponseMessage) {
            release(connection);
            return request instanceof TestFinishedMessage ? new ResultMessage(true) : null;
        }
        if (request instanceof PhonesMessage) {
            return new PhonesMessage(phones);
        }
        if (request instanceof PhoneLockMessage lock) {
            String number = phone(request.getPhone()).getNumber();
            return lock.isLock() ? acquire(locks, number, connection) : new ResultMessage(locks.remove(number, connection));
        }
        if (request instanceof SmsSendModel sms) {
            deliverSms(sms.getTo(), phone(request.getPhone()).getNumber(), sms.getText());
            SmsDeliveryReport report = new SmsDeliveryReport();
            report.setReplyTo(request.getMessageId());
            broadcast(report, request.getPhone());
            return new SmsSendResponseModel();
        }
        if (request instanceof MmsSendModel mms) {
            String recipient = phone(request.getPhone()).getNumber();
            List<PduPartModel> parts = new ArrayList<>(List.of(new PduPartModel("text/plain", mms.getText().getBytes())));
            for (MmsAttachmentSendModel attachment : mms.getAttachments()) {
                parts.add(new PduPartModel(attachment.getMimeType(), attachment.getData()));
            }
            broadcast(new NotificationIndModel(), recipient);
            broadcast(new RetrieveConfModel(parts.toArray(new PduPartModel[0])), recipient);
            broadcast(deferredRetrieval.getOrDefault(recipient, false) ? new AcknowledgeIndModel() : new NotifyRespIndModel(), recipient);
            broadcast(new DeliveryIndModel(), mms.getFrom());
            return new SendConfModel();
        }
        if (request instanceof MmsRecipientPhoneProfile profile) {
            String number = phone(request.getPhone()).getNumber();
            deferredRetrieval.put(number, profile.isDeferredRetrieval());
            return new ResultMessage(true);
        }
        if (request instanceof MmscAcquireRouteModel route) {
            return acquire(routes, route.getAddress(), connection);
        }
        if (request instanceof MmscSendModel mm7) {
            sendOnRoute(mm7.getTo(), new MM7DeliveryReqModel(mm7.getFrom(), mm7.getTo(), mm7.getText()));
            sendOnRoute(mm7.getFrom(), new MM7DeliveryReportReqModel());
            sendOnRoute(mm7.getFrom(), new MM7ReadReplyReqModel());
            return new MM7SubmitResponseModel();
        }
        if (request instanceof SmscConnectModel) {
            return openSmscSession();
        }
        if (request instanceof SmscSendModel sms) {
            boolean open = smscSessions.contains(sms.getSessionId().getSmscSessionId());
            if (open) {
                deliverSms(sms.getRecipientAddress().getAddress(), sms.getSenderAddress().getAddress(), sms.getText());
            }
            return new ResultMessage(open);
        }
        if (request instanceof SmscSessionId session) {
            return new ResultMessage(smscSessions.remove(session.getSmscSessionId()));
        }
        if (request instanceof RemoteConnectMessage connect) {
            if (connect.getSmscConnectModel() == null) {
                phone(request.getPhone());
            }
            RemoteConnectMessage answer = new RemoteConnectMessage(null, null, null, null, null, false);
            answer.setConnectedPhone(new PhoneInfoModel(Objects.requireNonNull(connect.getNumberToConnectTo()), null, connect.getCustomNameToConnectTo()));
            phones.add(answer.getConnectedPhone());
            answer.setSmscSessionId(connect.isKeepOpen() ? openSmscSession() : null);
            return answer;
        }
        throw new IllegalArgumentException("Unsupported request " + request.getClass().getSimpleName());
    }

    private class Connection extends WebSocketListener {
        @Override
        public void onOpen(WebSocket connection, Response response) {
            connections.add(connection);
        }

        @Override
        public void onMessage(WebSocket connection, String text) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            WebSocketMessageBase answer;
            try {
                answer = answer(connection, GSON.fromJson(json, Class.forName(json.get("type").getAsString()).asSubclass(WebSocketMessageBase.class)));
            } catch (ClassNotFoundException | RuntimeException e) {
                answer = new GenericErrorResponseMessage("InvalidRequest", e.getMessage());
            }
            if (answer != null) {
                answer.setReplyTo(json.get("messageId").getAsString());
                send(connection, answer);
            }
        }

        @Override
        public void onClosing(WebSocket connection, int code, String reason) {
            connection.close(1000, null);
            onFailure(connection, null, null);
        }

        @Override
        public void onFailure(WebSocket connection, Throwable t, Response response) {
            connections.remove(connection);
            release(connection);
        }
    }
}
