package ui.clip; public class ClipKt {}
