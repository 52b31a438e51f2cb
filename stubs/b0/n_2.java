package b0; public class n_2 {}
