/*
 * Creates and fills the sample schema through JDBC, at most once per run. prepare holds the class
 * lock for the whole time it works. It sets the prepared flag only after every statement has run,
 * so an exception leaves the flag false. Tables come before the view and the inserts that depend
 * on them. A catalog schema then gets a SYSTABLES table that lists the four sample objects.
 */
package example;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The example's sample database, alias SAMPLE: an in-memory H2 database created with a user ID
 * and password, unless the system property db.url.SAMPLE points at another one.
 */
public class SampleDatabase {

    /**
     * ALIAS names the in-memory database in the URL and also forms the key of the system property
     * that is checked.
     */
    public static final String ALIAS = "SAMPLE";
    public static final String SCHEMA = "ADMIN";
    /** A schema of the system catalog, whose tables open read-only. */
    public static final String CATALOG = "SYSIBM";
    public static final String USER = "NAVUSER";
    public static final String PASSWORD = "navpass";
    /** Rows of SALES: more than one packet of the default packet size. */
    public static final int SALES_ROWS = 250;

    /**
     * Read and written only inside the synchronized prepare, so two callers cannot both create the
     * schema.
     */
    private static boolean prepared = false;

    /** Creates the sample schema once per run; a database named by db.url.SAMPLE is left as it is. */
    public static synchronized void prepare() throws SQLException {
        // When the property is set, nothing is created here and the flag stays false, so every
        // call returns at this point.
        if (prepared || System.getProperty("db.url." + ALIAS) != null)
            return;
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after this try block closes its
        // connection. Without it the data would be dropped as soon as the last connection closed.
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:" + ALIAS + ";DB_CLOSE_DELAY=-1", USER, PASSWORD);
             Statement s = c.createStatement()) {
            s.execute("CREATE SCHEMA " + SCHEMA);
            // Unqualified names below are created in ADMIN.
            s.execute("SET SCHEMA " + SCHEMA);
            // The XML domain must exist before EMPLOYEE, whose RESUME column uses it.
            s.execute("CREATE DOMAIN XML AS CLOB");
            s.execute("CREATE TABLE DEPARTMENT (DEPTNO CHAR(3) PRIMARY KEY, DEPTNAME VARCHAR(36) NOT NULL, LOCATION VARCHAR(16))");
            // WORKDEPT references DEPARTMENT, so DEPARTMENT is created first and its rows are
            // inserted before the EMPLOYEE rows.
            s.execute("CREATE TABLE EMPLOYEE (EMPNO CHAR(6) PRIMARY KEY, FIRSTNME VARCHAR(12) NOT NULL,"
                    + " LASTNAME VARCHAR(15) NOT NULL, WORKDEPT CHAR(3) REFERENCES DEPARTMENT(DEPTNO),"
                    + " HIREDATE DATE, STARTTIME TIME, LASTCHANGE TIMESTAMP, SALARY DECIMAL(31,2), RESUME XML)");
            s.execute("CREATE INDEX EMP_LASTNAME ON EMPLOYEE (LASTNAME)");
            // The view joins both tables, so it comes after both of them.
            s.execute("CREATE VIEW EMP_DEPT AS SELECT E.EMPNO, E.LASTNAME, D.DEPTNAME FROM EMPLOYEE E JOIN DEPARTMENT D ON E.WORKDEPT = D.DEPTNO");
            s.execute("CREATE TABLE SALES (ID INTEGER PRIMARY KEY, REGION VARCHAR(15), AMOUNT DECIMAL(9,2))");
            s.execute("INSERT INTO DEPARTMENT VALUES ('A00', 'Planning', 'Boston'), ('B01', 'Development', 'Denver'), ('C01', 'Information Center', NULL)");
            s.execute("INSERT INTO EMPLOYEE VALUES"
                    + " ('000010', 'Christine', 'Haas', 'A00', DATE '1995-01-01', TIME '08:00:00', TIMESTAMP '2026-01-05 09:30:00', 152750.00, '<resume><name>Christine Haas</name></resume>'),"
                    + " ('000020', 'Michael', 'Thompson', 'B01', DATE '2003-10-10', TIME '09:00:00', TIMESTAMP '2026-02-11 10:15:00', 94250.00, '<resume><name>Michael Thompson</name></resume>'),"
                    + " ('000030', 'Sally', 'Kwan', 'C01', DATE '2005-04-05', TIME '08:30:00', TIMESTAMP '2026-03-20 14:45:30', 98250.00, NULL)");
            // All SALES rows go in as one batch through one prepared statement.
            try (PreparedStatement p = c.prepareStatement("INSERT INTO SALES VALUES (?, ?, ?)")) {
                String[] regions = {"Ontario-North", "Quebec", "Manitoba"};
                for (int i = 1; i <= SALES_ROWS; i++) {
                    p.setInt(1, i);
                    // i % 3 starts the cycle at the second region: i=1 gives Quebec, i=2 Manitoba,
                    // i=3 Ontario-North.
                    p.setString(2, regions[i % regions.length]);
                    // The scale of 2 turns i*125 cents into an amount: i=1 gives 1.25 and i=250
                    // gives 312.50, which fits DECIMAL(9,2).
                    p.setBigDecimal(3, BigDecimal.valueOf(i * 125L, 2));
                    p.addBatch();
                }
                p.executeBatch();
            }
            // The current schema is still ADMIN, so the catalog table is named with its schema
            // prefix.
            s.execute("CREATE SCHEMA " + CATALOG);
            s.execute("CREATE TABLE " + CATALOG + ".SYSTABLES (CREATOR VARCHAR(128), NAME VARCHAR(128), TYPE CHAR(1))");
            s.execute("INSERT INTO " + CATALOG + ".SYSTABLES VALUES ('ADMIN', 'DEPARTMENT', 'T'), ('ADMIN', 'EMPLOYEE', 'T'),"
                    + " ('ADMIN', 'EMP_DEPT', 'V'), ('ADMIN', 'SALES', 'T')");
        }
        // This runs only when every statement above succeeded.
        prepared = true;
    }
}
