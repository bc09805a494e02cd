/*
 * Holds one row of a restore list as fixed values set in the constructor. For local zips the id is
 * the absolute file path instead of a Drive file id, and the date and size are shown exactly as
 * given.
 */
package com.belraren.school.planner.backupRestore;

/**
 * One backup file offered for restore, e.g. a Drive file: its name, its id (the Drive file id),
 * the modified date already formatted for display, the size text such as "12KB", and the modified
 * time in milliseconds.
 */
public class RestoreRowModel {
    private String name;
    private String id;
    private String date;
    private String size;
    private long modified;

    public RestoreRowModel(String name, String id, String date, String size, long modified) {
        this.name = name;
        this.id = id;
        this.date = date;
        this.size = size;
        this.modified = modified;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }
}
