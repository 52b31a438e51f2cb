// Stands in for the proxy core (io.nekohasekai.libbox, a Go library that no registry serves): a socks or mixed inbound on loopback that connects each SOCKS5 CONNECT straight to its destination.
package io.nekohasekai.libbox;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;

final class SocksInbound {
    private final BoxService service;
    private final String tag;
    private final JSONArray users;
    private final ServerSocket socket;

    SocksInbound(BoxService service, String tag, JSONObject inbound) throws IOException {
        this.service = service;
        this.tag = tag;
        this.users = inbound.optJSONArray("users");
        // Binds the loopback address only and never reads the inbound's "listen" field. Sing-box
        // listens on the address the config names.
        this.socket = new ServerSocket(inbound.optInt("listen_port"), 50, InetAddress.getLoopbackAddress());
        start(this::accept, "inbound/" + tag);
    }

    private static Thread start(Runnable body, String name) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private void accept() {
        while (true) {
            try {
                Socket client = socket.accept();
                start(() -> serve(client), "inbound/" + tag + "/" + client.getPort());
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        Socket remote = new Socket();
        Connection connection = null;
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            // Anything but SOCKS5 is dropped without a reply. A sing-box mixed inbound also serves
            // HTTP and SOCKS4 on the same port, and a socks inbound also serves SOCKS4.
            if (in.readUnsignedByte() != 5) {
                return;
            }
            byte[] methods = new byte[in.readUnsignedByte()];
            in.readFully(methods);
            // Username and password (2) when the inbound lists users, no authentication (0) otherwise.
            int method = users != null && users.length() > 0 ? 2 : 0;
            if (!offers(methods, method)) {
                out.write(new byte[] {5, (byte) 0xff});
                return;
            }
            out.write(new byte[] {5, (byte) method});
            if (method == 2) {
                in.readUnsignedByte();
                boolean allowed = allows(readString(in), readString(in));
                out.write(new byte[] {1, (byte) (allowed ? 0 : 1)});
                if (!allowed) {
                    return;
                }
            }
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            String host;
            int type = in.readUnsignedByte();
            if (type == 1 || type == 4) {
                byte[] address = new byte[type == 1 ? 4 : 16];
                in.readFully(address);
                host = InetAddress.getByAddress(address).getHostAddress();
            } else if (type == 3) {
                host = readString(in);
            } else {
                reply(out, 8);
                return;
            }
            int port = in.readUnsignedShort();
            // Only CONNECT (1) is served, and every other command gets reply 7. Sing-box also
            // answers UDP ASSOCIATE.
            if (command != 1) {
                reply(out, 7);
                return;
            }
            try {
                remote.connect(new InetSocketAddress(host, port), 10_000);
            } catch (IOException e) {
                reply(out, e instanceof UnknownHostException ? 4 : 5);
                return;
            }
            reply(out, 0);
            String source = client.getInetAddress().getHostAddress() + ":" + client.getPort();
            Connection live = connection = new Connection(tag, source, host + ":" + port, service.chain(), client, remote);
            service.opened(live);
            Thread down = start(() -> copy(remote, client, live.down, service.downlink), "relay/" + port);
            copy(client, remote, live.up, service.uplink);
            down.join();
        } catch (IOException | InterruptedException ignored) {
        } finally {
            try {
                client.close();
                remote.close();
            } catch (IOException ignored) {
            }
            if (connection != null) {
                service.closed(connection);
            }
        }
    }

    private static boolean offers(byte[] methods, int method) {
        for (byte offered : methods) {
            if (offered == method) {
                return true;
            }
        }
        return false;
    }

    private boolean allows(String username, String password) {
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user != null && username.equals(user.optString("username"))
                    && password.equals(user.optString("password"))) {
                return true;
            }
        }
        return false;
    }

    private static String readString(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedByte()];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void reply(OutputStream out, int code) throws IOException {
        out.write(new byte[] {5, (byte) code, 0, 1, 0, 0, 0, 0, 0, 0});
    }

    // Copies one direction until its end (bytes count once read, so a close right after the peer
    // got them still finds them counted), then half-closes the other side; an error closes both.
    private static void copy(Socket from, Socket to, AtomicLong count, AtomicLong total) {
        byte[] buffer = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            for (int n; (n = in.read(buffer)) > 0; ) {
                count.addAndGet(n);
                total.addAndGet(n);
                out.write(buffer, 0, n);
            }
            to.shutdownOutput();
        } catch (IOException e) {
            try {
                from.close();
                to.close();
            } catch (IOException ignored) {
            }
        }
    }
}
