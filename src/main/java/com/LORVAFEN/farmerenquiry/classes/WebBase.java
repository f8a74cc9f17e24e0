/*
 * Fetches a URL with a plain HTTP GET and returns the response body as a string. On any exception
 * the message is returned in place of a body, and the finally block disconnects any connection
 * that was opened.
 */
package com.LORVAFEN.farmerenquiry.classes;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebBase
{
    public static String GET(String urlString)
    {
    	HttpURLConnection urlConnection = null;
        String result = "";
		try
        {
        	URL url = new URL(urlString);
			urlConnection = (HttpURLConnection) url.openConnection();
			// getInputStream sends the request and throws on error status codes, which lands in
			// the catch.
			InputStream in = urlConnection.getInputStream();
			// No charset is given, so bytes are decoded with the platform default.
			InputStreamReader isw = new InputStreamReader(in);

			int data = isw.read();
			while (data != -1)
			{
				char current = (char) data;
				data = isw.read();
				result += current;
			}
        }
		catch (Exception e)
        {
        	result = e.getMessage();
        }
		finally
		{
			if (urlConnection != null)
			{
				urlConnection.disconnect();
			}
		}

        return result;
    }
}
