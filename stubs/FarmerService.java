/*
 * Stand-in for the cane-society web service that the app calls at PublicVariables.SiteUrl, which
 * can't be had here. It answers the app's five requests from the records in FarmerService.txt
 * beside this file, in the text format the app parses: every body is a JSON string, values are
 * written KEY$value^, and each section stands between its DSS: markers.
 *
 * Run: java stubs/FarmerService.java [port]   (listens on 127.0.0.1, port 8377 by default)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FarmerService
{
    /** Lists of a farmer's records, in the order the app needs: DSSPURCHY before DSSPURCHYDETAIL. */
    static final String[] LISTS = {"SURVEY", "VRTAREA", "PURCHY", "PURCHYDETAIL", "ADVDETAIL", "CAL", "LOANDETAIL"};

    /** Every data line split at |, in file order. */
    static final List<String[]> rows = new ArrayList<>();

    public static void main(String[] args) throws IOException
    {
        Path data = Path.of(System.getProperty("jdk.launcher.sourcefile", "stubs/FarmerService.java"))
                .resolveSibling("FarmerService.txt");
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8))
        {
            if (!line.isBlank() && !line.startsWith("#"))
            {
                rows.add(line.split("\\|", -1));
            }
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8377;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", FarmerService::handle);
        server.start();
        System.out.println("FarmerService listening on http://127.0.0.1:" + port + "/mobapi/api/");
    }

    static void handle(HttpExchange exchange) throws IOException
    {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&"))
        {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], URLDecoder.decode(kv.length > 1 ? kv[1] : "", StandardCharsets.UTF_8));
        }
        String body;
        if (path.endsWith("/default"))
        {
            body = "DSS:CONNECTED";
        }
        else if (path.endsWith("/FarmerEnquiry"))
        {
            body = societiesAndSeasons();
        }
        else if (path.endsWith("/FarmerEnquiry/GetFactory"))
        {
            body = mills(unit(query.get("UnitName")));
        }
        else if (path.endsWith("/FarmerEnquiry/GetFarmerUnqCode"))
        {
            body = uniqueCode(unit(query.get("UnitName")), query.get("FactCode"), query.get("FactVillCode"), query.get("FactFarmCode"));
        }
        else if (path.endsWith("/FarmerEnquiry/GetFarmerData"))
        {
            body = farmerData(unit(query.get("UnitName")), query.get("FarmerCode"));
        }
        else
        {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = ("\"" + body.replace("\\", "\\\\").replace("\"", "\\\"") + "\"").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(bytes);
        }
    }

    static List<String[]> rows(String tag)
    {
        List<String[]> found = new ArrayList<>();
        for (String[] row : rows)
        {
            if (row[0].equals(tag))
            {
                found.add(row);
            }
        }
        return found;
    }

    /** The app sends a society's name followed at once by the season code: gives {society, season}, or null. */
    static String[] unit(String unitName)
    {
        for (String[] society : rows("SOCIETY"))
        {
            for (String[] season : rows("SEASON"))
            {
                if ((society[2] + season[1]).equals(unitName))
                {
                    return new String[] {society[1], season[1]};
                }
            }
        }
        return null;
    }

    static String societiesAndSeasons()
    {
        List<String[]> societies = rows("SOCIETY");
        StringBuilder out = new StringBuilder("DSS:DSSSOCIETY^TOTALREC!" + societies.size() + "^");
        for (int i = 0; i < societies.size(); i++)
        {
            String[] s = societies.get(i);
            out.append("UCD" + i + "$" + s[1] + "^UNM" + i + "$" + s[2] + "^UHNM" + i + "$" + s[3] + "^");
        }
        List<String[]> seasons = rows("SEASON");
        out.append("DSS:DSS_SOCIETY DSS:DSSSEASON^TOTALREC!" + seasons.size() + "^");
        for (int i = 0; i < seasons.size(); i++)
        {
            out.append("SCD" + i + "$" + seasons.get(i)[1] + "^SNM" + i + "$" + seasons.get(i)[2] + "^");
        }
        return out + "DSS:DSS_SEASON SOFTVERSION$" + rows("VERSION").get(0)[1] + "^";
    }

    static String mills(String[] unit)
    {
        if (unit == null)
        {
            return "ERR: समिति या सत्र नहीं मिला";
        }
        List<String[]> mills = new ArrayList<>();
        for (String[] mill : rows("MILL"))
        {
            if (mill[1].equals(unit[0]) && mill[2].equals(unit[1]))
            {
                mills.add(mill);
            }
        }
        StringBuilder out = new StringBuilder("DSS:DSSSOCFACTORY^TOTALREC!" + mills.size() + "^");
        for (int i = 0; i < mills.size(); i++)
        {
            out.append("FCD" + i + "$" + mills.get(i)[3] + "^FNM" + i + "$" + mills.get(i)[4] + "^");
        }
        return out + "DSS:DSS_SOCFACTORY";
    }

    /** Village code 0 stands for a village left empty: then the mill's farmer code alone decides. */
    static String uniqueCode(String[] unit, String mill, String village, String millFarmer)
    {
        for (String[] row : rows("MILLFARMER"))
        {
            if (row[1].equals(mill) && (row[2].equals(village) || "0".equals(village))
                    && row[3].equals(millFarmer) && farmer(unit, row[4]) != null)
            {
                return "DSS:DSSFACTORYFARMER^FCD$" + row[4] + "^DSS:DSS_FACTORYFARMER";
            }
        }
        return "ERR: मिल किसान कोड नहीं मिला";
    }

    static String[] farmer(String[] unit, String code)
    {
        for (String[] farmer : rows("FARMER"))
        {
            if (unit != null && farmer[1].equals(code) && farmer[2].equals(unit[0]) && farmer[3].equals(unit[1]))
            {
                return farmer;
            }
        }
        return null;
    }

    /** KEY=value fields from index from on, each written KEY + suffix + $value^. */
    static String values(String[] row, int from, String suffix)
    {
        StringBuilder out = new StringBuilder();
        for (int i = from; i < row.length; i++)
        {
            String[] kv = row[i].split("=", 2);
            out.append(kv[0] + suffix + "$" + kv[1] + "^");
        }
        return out.toString();
    }

    /** The records of one farmer under a tag: lines tag|farmer code|KEY=value|... */
    static List<String[]> records(String tag, String code)
    {
        List<String[]> found = new ArrayList<>();
        for (String[] row : rows(tag))
        {
            if (row[1].equals(code))
            {
                found.add(row);
            }
        }
        return found;
    }

    static String farmerData(String[] unit, String code)
    {
        String[] farmer = farmer(unit, code);
        if (farmer == null)
        {
            return "ERR: किसान कोड नहीं मिला";
        }
        List<String[]> msg = records("MSG", code);
        StringBuilder out = new StringBuilder("MSG$" + (msg.isEmpty() ? "" : msg.get(0)[2]) + "^");
        out.append("DSS:DSSFARMER^" + values(farmer, 4, ""));
        List<String[]> fields = records("FIELD", code);
        out.append("TFLD$" + fields.size() + "^");
        for (int i = 0; i < fields.size(); i++)
        {
            out.append(values(fields.get(i), 2, "" + (i + 1)));
        }
        out.append("DSS:DSS_FARMER ");
        for (String tag : LISTS)
        {
            List<String[]> list = records(tag, code);
            out.append("DSS:DSS" + tag + "^TOTALREC$" + list.size() + "^");
            for (int i = 0; i < list.size(); i++)
            {
                out.append(values(list.get(i), 2, "" + i));
            }
            out.append("DSS:DSS_" + tag + " ");
        }
        List<String[]> pay = records("PAYSUM", code);
        return out + "DSS:DSSPAYSUM^" + (pay.isEmpty() ? "" : values(pay.get(0), 2, "")) + "DSS:DSSPAY_SUM";
    }
}
