package com.LORVAFEN.farmerenquiry;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * The web service's stand-in, stubs/FarmerService.java, started once on this machine for the JVM
 * and stopped when it ends.
 */
class Service
{
    private static String url;

    static synchronized String url() throws Exception
    {
        if (url == null)
        {
            int port;
            try (ServerSocket free = new ServerSocket(0))
            {
                port = free.getLocalPort();
            }
            Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/FarmerService.java", "" + port).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            String first = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
            if (first == null || !first.contains("listening"))
            {
                throw new IllegalStateException("stubs/FarmerService.java did not start: " + first);
            }
            url = "http://127.0.0.1:" + port + "/mobapi/api/";
        }
        return url;
    }

    /** Runs the main looper, where the app's answers arrive, until done holds or ten seconds pass. */
    static void waitFor(BooleanSupplier done) throws InterruptedException
    {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++)
        {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
