/*
 * Exercises the plugin's database services and KsefActivityService against the host. Exported
 * document rows are added, updated and looked up by either reference number, imported documents
 * are marked as loaded, and last query times are kept per NIP and configuration. Open activities
 * are found and accepted, and archive documents are linked to a process and activity. The
 * Bufor.username property is set for the whole class, and acceptActivity is expected to act as
 * that user. Random UUIDs keep keys from colliding with rows from other tests.
 */
package com.valdador.plugin.plusksef.db.servicie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdador.plugin.plusksef.HostTestSupport;
import com.valdador.plugin.plusksef.activity.service.KsefActivityService;
import com.valdador.plugin.plusksef.configuration.dto.KsefImportConfig;
import com.valdador.plugin.plusksef.db.entity.ExportedDocumentTableEntity;
import com.valdador.pwfl.archive.WfDocument;
import com.valdador.pwfl.workflow.activity.Activity;
import com.valdador.pwfl.workflow.activity.ActivityState;
import com.valdador.pwfl.workflow.activity.exception.ActivityAlreadyCompletedException;
import com.valdador.pwfl.workflow.activity.exception.ActivityIsSuspendedException;
import com.valdador.pwfl.workflow.activity.exception.UserIsNotAssignedToActivityException;
import com.valdador.pwfl.workflow.process.ProcessService;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ServicesTest extends HostTestSupport {

    /**
     * The user that acceptance runs as; activities that must be accepted are assigned to the same
     * value.
     */
    private static final String USER = "bufor";

    @Autowired
    private ExportedDocumentTableService exported;
    @Autowired
    private ImportedDocumentTableService imported;
    @Autowired
    private LastInvoiceQueryTimeService queryTimes;
    @Autowired
    private KsefActivityService activities;
    @Autowired
    private ProcessService processes;

    /**
     * Set before any test and cleared after all of them, so the property stays within this class.
     */
    @BeforeAll
    static void setUser() {
        System.setProperty("Bufor.username", USER);
    }

    @AfterAll
    static void clearUser() {
        System.clearProperty("Bufor.username");
    }

    private static String unique() {
        return UUID.randomUUID().toString();
    }

    @Test
    void exportedDocumentIsStoredUpdatedAndFound() {
        String element = unique();
        String ksef = unique();
        // The NIP, config id and system type are stored from the KsefImportConfig and the other
        // arguments as given. The row starts with a waiting status and no KSeF reference number.
        exported.addInfo(new KsefImportConfig("5261040828", "cfg", "test"), 7L, "REF-1", element, "A-1", "token");
        ExportedDocumentTableEntity row = exported.getRowByElementReferenceNumber(element);
        assertEquals(List.of(7L, "5261040828", "cfg", "test", "REF-1", "A-1", "token", "Exported. Waiting for KSeF status."),
                List.of(row.getFileId(), row.getNip(), row.getConfigId(), row.getSystemType(), row.getReferenceNumber(),
                        row.getActivityId(), row.getSessionToken(), row.getStatus()));
        assertNull(row.getKsefReferenceNumber());
        // The service sets the export time itself; it is checked to be within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() - row.getExportTime().getTime()) < 60_000, row.getExportTime()::toString);

        // updateRecord finds the row by element reference number and sets both status and KSeF
        // number, so the same row is then found by that number.
        exported.updateRecord(element, "Accepted", ksef);
        ExportedDocumentTableEntity updated = exported.getRowByElementReferenceNumber(element);
        assertEquals(List.of("Accepted", ksef), List.of(updated.getStatus(), updated.getKsefReferenceNumber()));
        ExportedDocumentTableEntity byKsef = exported.getRowByKsefReferenceNumber(ksef);
        assertEquals(List.of(row.getId(), "Accepted"), List.of(byKsef.getId(), byKsef.getStatus()));

        // Unknown numbers fail with IllegalArgumentException instead of returning null. The
        // update's message differs from the lookups'.
        assertEquals("Incorrect elementReferenceNumber. Record not found in DB", assertThrows(IllegalArgumentException.class,
                () -> exported.getRowByElementReferenceNumber(unique())).getMessage());
        assertEquals("Incorrect ksefReferenceNumber. Record not found in DB", assertThrows(IllegalArgumentException.class,
                () -> exported.getRowByKsefReferenceNumber(unique())).getMessage());
        assertEquals("Incorrect elementReferenceNumber. Not found in DB", assertThrows(IllegalArgumentException.class,
                () -> exported.updateRecord(unique(), "Accepted", ksef)).getMessage());
    }

    @Test
    void importedDocumentIsLoadedOnceAdded() {
        String ksef = unique();
        // isLoaded is false for an unseen KSeF number and true once addInfo has stored it.
        assertFalse(imported.isLoaded(ksef));
        imported.addInfo("5261040828", "cfg", "test", ksef, 5L);
        assertTrue(imported.isLoaded(ksef));
    }

    @Test
    void timeOfLastCallIsTheNewestOfTheNipAndConfig() {
        String nip = unique();
        // The newest time wins regardless of insert order: 2,000,000 beats the 1,000,000 added
        // later. 3,000,000 does not count because it belongs to config other, and an unknown NIP
        // gives null.
        queryTimes.addInfo(nip, "cfg", new Timestamp(2_000_000L));
        queryTimes.addInfo(nip, "cfg", new Timestamp(1_000_000L));
        queryTimes.addInfo(nip, "other", new Timestamp(3_000_000L));
        assertEquals(2_000_000L, queryTimes.getTimeOfLastCall(nip, "cfg").getTime());
        assertNull(queryTimes.getTimeOfLastCall(unique(), "cfg"));
    }

    /**
     * Ids of the send activities that findOpenActivities returns for processes of the given
     * definition.
     */
    private Set<String> openActivities(String processDefinition) {
        return activities.findOpenActivities(processDefinition, "send").stream().map(Activity::getActivityId).collect(Collectors.toSet());
    }

    @Test
    void openActivitiesAreFoundAndAcceptedAsTheBufferUser() throws Exception {
        String definition = "ksef_" + unique();
        String first = processes.startProcess(definition);
        String second = processes.startProcess(definition);
        // Only the RUNNING and NOT_STARTED send activities of this definition count as open. The
        // suspended and completed ones, the check activity and the one in the _other definition
        // are left out.
        String running = processes.addActivity(first, "send", ActivityState.RUNNING);
        String notStarted = processes.addActivity(second, "send", ActivityState.NOT_STARTED);
        processes.addActivity(first, "send", ActivityState.SUSPENDED);
        processes.addActivity(second, "send", ActivityState.COMPLETED);
        processes.addActivity(first, "check", ActivityState.RUNNING);
        processes.addActivity(processes.startProcess(definition + "_other"), "send", ActivityState.RUNNING);
        assertEquals(Set.of(running, notStarted), openActivities(definition));

        // The activity is assigned to USER so that acceptance is allowed. Accepting completes it
        // and stores values as its context. A second accept fails as already completed.
        processes.assignActivity(running, USER);
        Map<String, Object> values = Map.of("status", "Accepted", "count", 2);
        activities.acceptActivity(first, running, values, "accept");
        assertEquals(Set.of(notStarted), openActivities(definition));
        assertEquals(values, activities.getActivityContext(first, running));
        assertThrows(ActivityAlreadyCompletedException.class, () -> activities.acceptActivity(first, running, values, "accept"));
    }

    @Test
    void acceptanceIsRefusedForAnotherUsersOrSuspendedActivity() {
        String process = processes.startProcess("ksef_" + unique());
        String assigned = processes.addActivity(process, "send", ActivityState.RUNNING);
        // An activity assigned to another user is refused with
        // UserIsNotAssignedToActivityException. A suspended one is refused with
        // ActivityIsSuspendedException.
        processes.assignActivity(assigned, "someone-else");
        String suspended = processes.addActivity(process, "send", ActivityState.SUSPENDED);
        assertThrows(UserIsNotAssignedToActivityException.class, () -> activities.acceptActivity(process, assigned, Map.of(), "accept"));
        assertThrows(ActivityIsSuspendedException.class, () -> activities.acceptActivity(process, suspended, Map.of(), "accept"));
    }

    /**
     * Checks the class and the links, and that the stored file holds exactly the given text.
     */
    private void assertDocument(WfDocument document, long classId, String processId, String activityId, String content) {
        assertEquals(classId, document.getDocumentClass().getId());
        assertEquals(processId, document.getProcessId());
        assertEquals(activityId, document.getActivityId());
        assertEquals(content, content(document.getFile().getId()));
    }

    @Test
    void documentsByClassIdAreLinkedOnlyWithBothIds() {
        long classId = documentClassService.addDocumentClass("Faktury " + unique()).getId();
        // The last two arguments are the activity id, then the process id. A document gets links
        // only when both are given; with either one null it stays unlinked, as c.xml and d.xml
        // show.
        assertDocument(archiveDocumentService.addNewDocumentToArchive(classId, "a.xml", bytes("A"), null, false),
                classId, null, null, "A");
        assertDocument(archiveDocumentService.addNewDocumentToArchive(classId, "b.xml", bytes("B"), Map.of(), true, "A-1", "P-1"),
                classId, "P-1", "A-1", "B");
        assertDocument(archiveDocumentService.addNewDocumentToArchive(classId, "c.xml", bytes("C"), null, false, "A-1", null),
                classId, null, null, "C");
        assertDocument(archiveDocumentService.addNewDocumentToArchive(classId, "d.xml", bytes("D"), null, false, null, "P-1"),
                classId, null, null, "D");
    }

    /**
     * Encodes text as UTF-8 so that content reads the same text back.
     */
    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
