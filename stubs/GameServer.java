// Stands in for the game's server, which cannot be had: a plain program that listens on this
// machine only and answers the client's image request with placeholder images that it draws.
// Run: java stubs/GameServer.java [port]   (the port defaults to 7010, as in server.txt)
//
// Messages both ways are framed as code (1 byte), length (4 bytes), payload. The image request is
// code -108 with one byte, the type; the reply is code -108 with the type, the image count, then
// each image as its length (4 bytes) and its PNG bytes.

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.imageio.ImageIO;

public class GameServer {
    static final byte IMAGES = -108;
    /** Frames a monster type uses: stand, walk, injured, attack. */
    static final int FRAMES = 4;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7010;
        try (ServerSocket server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("game server stand-in listening on " + server.getLocalSocketAddress());
            while (true) {
                Socket client = server.accept();
                new Thread(() -> serve(client)).start();
            }
        }
    }

    static void serve(Socket client) {
        try (Socket socket = client) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                byte code = in.readByte();
                byte[] payload = new byte[in.readInt()];
                in.readFully(payload);
                if (code == IMAGES && payload.length > 0) {
                    int type = payload[0] & 0xff;
                    byte[] reply = images(type);
                    synchronized (out) {
                        out.writeByte(IMAGES);
                        out.writeInt(reply.length);
                        out.write(reply);
                        out.flush();
                    }
                    System.out.println("image request: type " + type + ", sent " + FRAMES + " images");
                } else {
                    System.out.println("message " + code + " (" + payload.length + " bytes) not served");
                }
            }
        } catch (EOFException e) {
            // the client left
        } catch (IOException e) {
            System.out.println("connection ended: " + e.getMessage());
        }
    }

    /** The reply payload: the type, the count, and each placeholder PNG with its length. */
    static byte[] images(int type) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream data = new DataOutputStream(buffer);
        data.writeByte(type);
        data.writeByte(FRAMES);
        for (int frame = 0; frame < FRAMES; frame++) {
            byte[] png = placeholder(type, frame);
            data.writeInt(png.length);
            data.write(png);
        }
        return buffer.toByteArray();
    }

    /** A blank box whose size and colour come from the type, with a mark that moves by frame. */
    static byte[] placeholder(int type, int frame) throws IOException {
        int width = 16 + type % 5 * 4;
        int height = 20 + type % 4 * 4;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(type * 0.137f % 1f, 0.6f, 0.9f));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.BLACK);
        g.drawRect(0, 0, width - 1, height - 1);
        g.fillRect(2 + frame * (width - 6) / FRAMES, 2, 3, 3);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }
}
