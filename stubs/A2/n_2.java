package A2; public class n_2 {}
