/*
 * Drives the PersistenceExample servlet with mock POST requests that share one session, then
 * checks the page forwarded to and the TableViewBean kept in the session as "dataBean". Each test
 * points the system property persistence.datafile at a fresh temporary directory before the
 * servlet starts. restart replaces the servlet and the session, so only data already written to
 * that file survives. rows reads the table as "car|license" strings, which the tests compare
 * against SAMPLE_CARS.
 */
package welmera;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletConfig;

import welmera.bean.TableViewBean;

/**
 * Drives PersistenceExample as the container does: init, then one request an event.
 */
class PersistenceExampleTest {

	/**
	 * Rows in start order, as rows() builds them; VW shows "not registered" as its license.
	 */
	static final List<String> SAMPLE_CARS = Arrays.asList("BMW|HD-JD1234", "BMW 2|HD-JM2345",
			"VW|not registered", "Opel|HD-JL3456", "Toyota|BRA-XX456", "Mazda|SFA-BA456",
			"Renault|F-ME1256", "Renault 2|F-SC 5478", "Ford|K-MO 1239", "Peugeot|AA-X 139");

	/**
	 * A new directory for each test, so store.dat is missing when each test starts.
	 */
	@TempDir
	Path dir;

	private PersistenceExample servlet;
	private MockHttpSession session;

	@BeforeEach
	void start() throws Exception {
		// Set before restart, so a runtime the servlet starts in init reads this test's file, not
		// one left by another test.
		System.setProperty("persistence.datafile", dir.resolve("store.dat").toString());
		restart();
	}

	/**
	 * Drops every in-memory state, as a new program start would, leaving only what was saved.
	 */
	private void restart() throws Exception {
		servlet = new PersistenceExample();
		servlet.init(new MockServletConfig());
		session = new MockHttpSession();
	}

	/** Sends an event with name and value pairs of parameters; gives the page forwarded to. */
	private String send(String event, String... parameters) throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/");
		request.setSession(session);
		if (event != null) {
			request.setParameter("event", event);
		}
		// Parameters come in name and value pairs; an odd count throws at parameters[i + 1].
		for (int i = 0; i < parameters.length; i += 2) {
			request.setParameter(parameters[i], parameters[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		servlet.service(request, response);
		return response.getForwardedUrl();
	}

	private TableViewBean bean() {
		return (TableViewBean) session.getAttribute("dataBean");
	}

	/** The rows under the header, each as "car|license". */
	private List<String> rows() {
		List<String> rows = new ArrayList<>();
		// Row 0 is the header checked in startShowsTheSampleCars, so counting starts at 1; column
		// 0 holds check-box names.
		for (int row = 1; row < bean().getTableRows(); row++) {
			rows.add(bean().getTableContent(row, 1) + "|" + bean().getTableContent(row, 2));
		}
		return rows;
	}

	@Test
	void startShowsTheSampleCars() throws Exception {
		assertEquals("/jsp/menu.jsp", send(null));
		assertEquals(" |Car|License", bean().getTableContent(0, 0) + "|" + bean().getTableContent(0, 1)
				+ "|" + bean().getTableContent(0, 2));
		// Row n carries check box CHECKn, which delEntry parameters rely on.
		assertEquals("CHECK2", bean().getTableContent(2, 0));
		assertEquals(SAMPLE_CARS, rows());
		assertEquals(" List all ", bean().getButton());
	}

	@Test
	void listSwitchesBetweenShortAndFullList() throws Exception {
		send("listEntries");
		assertEquals("Short List", bean().getButton());
		assertEquals(SAMPLE_CARS, rows().subList(0, 10));
		// Nine license rows with a blank car column follow the ten cars; VW, not registered, has
		// none.
		assertEquals(Arrays.asList(" |HD-JD1234", " |HD-JM2345", " |HD-JL3456", " |BRA-XX456",
				" |SFA-BA456", " |F-ME1256", " |F-SC 5478", " |K-MO 1239", " |AA-X 139"),
				rows().subList(10, rows().size()));

		send("listEntries");
		assertEquals(" List all ", bean().getButton());
		assertEquals(SAMPLE_CARS, rows());
	}

	@Test
	void addStoresCarLicenseAndLink() throws Exception {
		assertEquals("/jsp/add.jsp", send("addEntry"));
		assertEquals("/jsp/menu.jsp", send("addEntrySubmit", "CAR", "Audi", "LICENSE", "M-AB 12"));
		send("addEntrySubmit", "CAR", "Skoda", "LICENSE", "");
		assertEquals("/jsp/menu.jsp", send("addEntryCancel", "CAR", "Fiat", "LICENSE", "X-1"));

		List<String> expected = new ArrayList<>(SAMPLE_CARS);
		expected.add("Audi|M-AB 12");
		expected.add("Skoda|not registered");
		assertEquals(expected, rows());
	}

	@Test
	void deleteRemovesTickedCarsWithTheirLicense() throws Exception {
		send(null);
		// Ticks the first two rows, BMW and BMW 2; the later full list shows their licenses went
		// too.
		assertEquals("/jsp/menu.jsp", send("delEntry", "CHECK1", "on", "CHECK2", "on"));
		assertEquals(SAMPLE_CARS.subList(2, 10), rows());
		send("listEntries");
		assertFalse(rows().contains(" |HD-JM2345"));
		assertFalse(rows().contains(" |HD-JD1234"));

		// Nothing ticked, or only license rows ticked: nothing is deleted.
		assertEquals("/jsp/delete.jsp", send("delEntry"));
		assertEquals("/jsp/menu.jsp", send("delEntry", " ", "on"));
		// 8 cars left plus their 7 licenses (VW has none) gives 15.
		assertEquals(15, rows().size());
		assertEquals("/jsp/menu.jsp", send("deleteEntrySubmit"));
	}

	@Test
	void saveKeepsChangesOverARestartAndUnsavedOnesAreLost() throws Exception {
		send(null);
		send("delEntry", "CHECK1", "on");
		send("addEntrySubmit", "CAR", "Audi", "LICENSE", "M-AB 12");
		send("saveEntries");
		send("addEntrySubmit", "CAR", "Skoda", "LICENSE", "S-1");
		// CHECK1 is now BMW 2; this delete and Skoda are unsaved and are lost on restart.
		send("delEntry", "CHECK1", "on");

		restart();
		send(null);
		List<String> expected = new ArrayList<>(SAMPLE_CARS.subList(1, 10));
		expected.add("Audi|M-AB 12");
		assertEquals(expected, rows());

		// A save that cannot write the data file keeps the changes for a later save.
		System.setProperty("persistence.datafile", dir.resolve("store.dat/store.dat").toString());
		// No file exists at this path, so the samples come back, and the save fails because
		// store.dat is a file and cannot hold one.
		restart();
		send("saveEntries");
		assertEquals(SAMPLE_CARS, rows());
	}
}
