// Stand-in for the health plan's backends (see Backend): the data set it answers from.
package br.com.norbeno.norbeno.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/**
 * The backend stand-in's data set, held in memory: read from data.json (beside this class), then
 * changed by what the app sends (logins, tokens, bookings, messages, ratings...). Dates in the file
 * may be written relative to the day it is loaded: "@+3" is three days from today and "@-30 14:00"
 * is thirty days ago at 14:00, both as dd/MM/yyyy [HH:mm].
 */
public final class BackendData {

    public static final String DATE = "dd/MM/yyyy";
    public static final String DATE_TIME = "dd/MM/yyyy HH:mm";
    private static final Pattern RELATIVE_DATE = Pattern.compile("@([+-]\\d+)( \\d\\d:\\d\\d)?");
    private static final SecureRandom RANDOM = new SecureRandom();

    private JsonObject root = new JsonObject();

    void load() {
        InputStream in = BackendData.class.getResourceAsStream("data.json");
        if (in == null) {
            throw new IllegalStateException("data.json of the backend stand-in is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            root = expandDates(JsonParser.parseReader(reader)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A named list of the data set (created empty when absent, so the app's additions can go there). */
    public JsonArray list(String name) {
        JsonElement list = root.get(name);
        if (list == null || !list.isJsonArray()) {
            list = new JsonArray();
            root.add(name, list);
        }
        return list.getAsJsonArray();
    }

    /** The items of a list whose member key equals value. */
    public List<JsonObject> all(String list, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : list(list)) {
            JsonObject item = element.getAsJsonObject();
            if (value != null && value.equals(str(item, key))) {
                found.add(item);
            }
        }
        return found;
    }

    /** The first item of a list whose member key equals value, or null. */
    public JsonObject find(String list, String key, String value) {
        List<JsonObject> found = all(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A member as text, or null when absent or null. */
    public static String str(JsonObject item, String key) {
        JsonElement value = item == null ? null : item.get(key);
        return value == null || value instanceof JsonNull ? null : value.getAsString();
    }

    /** A copy of an item with only the named members (absent ones as null). */
    public static JsonObject pick(JsonObject item, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            JsonElement value = item.get(key);
            copy.add(key, value == null ? JsonNull.INSTANCE : value.deepCopy());
        }
        return copy;
    }

    /** The next number of a named sequence (protocols, ids), starting at 1000. */
    public long next(String sequence) {
        JsonObject sequences = object("sequencias");
        long value = sequences.has(sequence) ? sequences.get(sequence).getAsLong() + 1 : 1000;
        sequences.addProperty(sequence, value);
        return value;
    }

    /** A new protocol number: this year, then the next of the protocols' sequence. */
    public String protocolo() {
        return today(0).substring(6) + next("protocolos");
    }

    /** A named object of the data set (created empty when absent). */
    public JsonObject object(String name) {
        JsonElement object = root.get(name);
        if (object == null || !object.isJsonObject()) {
            object = new JsonObject();
            root.add(name, object);
        }
        return object.getAsJsonObject();
    }

    // ---- members, contracts and beneficiaries (cards) ----

    public JsonObject pessoa(String cdPessoa) {
        return find("pessoas", "cdPessoa", cdPessoa);
    }

    public JsonObject beneficiario(String cdUsuario) {
        return find("beneficiarios", "cdUsuario", cdUsuario);
    }

    public JsonObject contrato(String nuContrato) {
        return find("contratos", "nuContrato", nuContrato);
    }

    /** The cards of a member in data-set order, titular cards first. */
    public List<JsonObject> beneficiariosDaPessoa(String cdPessoa) {
        List<JsonObject> cards = new ArrayList<>();
        List<JsonObject> dependentes = new ArrayList<>();
        for (JsonObject card : all("beneficiarios", "cdPessoa", cdPessoa)) {
            ("TITULAR".equals(str(card, "tpUsuario")) ? cards : dependentes).add(card);
        }
        cards.addAll(dependentes);
        return cards;
    }

    /** The titular card of a contract, or null. */
    public JsonObject titular(String nuContrato) {
        for (JsonObject card : all("beneficiarios", "nuContrato", nuContrato)) {
            if ("TITULAR".equals(str(card, "tpUsuario"))) {
                return card;
            }
        }
        return null;
    }

    /**
     * The member an identifier names: tipo "1" CPF, "2" card number, "3" e-mail (of the login or of
     * the member's record); null when none.
     */
    public JsonObject pessoaPorIdentificador(String tipo, String identificador) {
        if (identificador == null) {
            return null;
        }
        String id = identificador.trim();
        if ("1".equals(tipo)) {
            return find("pessoas", "cpf", onlyDigits(id));
        }
        if ("2".equals(tipo)) {
            JsonObject card = beneficiario(id.toUpperCase(Locale.ROOT));
            return card == null ? null : pessoa(str(card, "cdPessoa"));
        }
        for (JsonElement element : list("pessoas")) {
            JsonObject pessoa = element.getAsJsonObject();
            JsonObject login = pessoa.getAsJsonObject("login");
            if (id.equalsIgnoreCase(str(login, "email")) || id.equalsIgnoreCase(str(pessoa, "email"))) {
                return pessoa;
            }
        }
        return null;
    }

    // ---- validation codes sent by SMS / e-mail ----

    /** Makes and keeps a new 6-digit validation code for a member. */
    public String novoToken(String cdPessoa) {
        String token = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        object("tokens").addProperty(cdPessoa, token);
        return token;
    }

    /** The member's pending validation code, or null (tests read it to type it in). */
    public String token(String cdPessoa) {
        return str(object("tokens"), cdPessoa);
    }

    /** True when the code is the member's pending one. */
    public boolean tokenValido(String cdPessoa, String token) {
        return token != null && token.equals(token(cdPessoa));
    }

    // ---- helpers ----

    public static String onlyDigits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    /** Today plus some days, as dd/MM/yyyy. */
    public static String today(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat(DATE, Locale.ROOT).format(calendar.getTime());
    }

    /** A date of the data set ("dd/MM/yyyy" or "dd/MM/yyyy HH:mm"). */
    public static Date parse(String text) {
        try {
            return new SimpleDateFormat(text.length() > 10 ? DATE_TIME : DATE, Locale.ROOT).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + text, e);
        }
    }

    /** A dd/MM/yyyy date plus some days. */
    public static String plusDays(String date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parse(date));
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat(DATE, Locale.ROOT).format(calendar.getTime());
    }

    private static JsonElement expandDates(JsonElement element) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(expandDates(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, expandDates(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = RELATIVE_DATE.matcher(element.getAsString());
            if (matcher.matches()) {
                String time = matcher.group(2) == null ? "" : matcher.group(2);
                return new JsonPrimitive(today(Integer.parseInt(matcher.group(1))) + time);
            }
        }
        return element;
    }
}
