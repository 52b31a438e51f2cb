package M0; public class j_2 {}
