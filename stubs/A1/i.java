package A1; public class i {}
