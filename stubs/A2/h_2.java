package A2; public class h_2 {}
